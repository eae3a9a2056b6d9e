/*
 * Connects screens to the user's account. Most methods first give the caller's
 * AsyncHttpResponseHandler to the inherited api object, then send one request that carries the uid
 * held in AppSettings. Results come back only through that handler, and the methods return
 * nothing. The remaining methods change the locally stored User: each loads the UserDao row for
 * the cached uid, sets one field and saves it, without sending any request. The uid-based calls
 * rely on AppSettings already holding the signed-in user's uid.
 */
package com.brarator.model;

import android.content.Context;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.brarator.api.ApiService;
import com.brarator.api.PayApiClient;
import com.brarator.db.dao.AppSettings;
import com.brarator.db.dao.UserDao;
import com.brarator.model.bean.User;
import com.brarator.utils.LogUtils;

public class UserProfileModel extends BaseModel {

    /**
     * Used only by isLoggedIn; every other method looks users up through userDao.
     */
    private UserModel userSessionStore;
    /**
     * Supplies the uid sent to the server and used for userDao lookups, and the value that
     * getToken returns.
     */
    private AppSettings sessionCache;
    private UserDao userDao;

    public UserProfileModel(Context ctx) {
        super(ctx);
        userSessionStore = new UserModel(ctx);
        sessionCache = new AppSettings(ctx);
        userDao = new UserDao();
    }

    /**
     * Returns a PayApiClient built on the inherited context; the request methods below reach the
     * server through the inherited api field.
     */
    @Override
    protected ApiService createApi() {
        return new PayApiClient(context);
    }

    /**
     * Every request method uses this order: set the handler first, then issue the request, so the
     * handler is in place before its request is sent.
     */
    public void bindPayType(int payType, AsyncHttpResponseHandler callback) {
        api.setCallback(callback);
        api.appBindPay(sessionCache.getUid(), payType);
    }

    public void loadUserDetail(AsyncHttpResponseHandler callback) {
        api.setCallback(callback);
        api.deleteItem(sessionCache.getUid());
    }

    public void updateUserDetail(AsyncHttpResponseHandler callback, String key, String value) {
        api.setCallback(callback);
        api.updUserDetail(sessionCache.getUid(), key, value);
    }

    /**
     * Sends no uid, so it does not need a cached session; checkVerfNumber works the same way.
     */
    public void forgetPassword(AsyncHttpResponseHandler callback, String mobileNumber, String password, String verfNumber) {
        api.setCallback(callback);
        api.forgetPassword(mobileNumber, password, verfNumber);
    }

    public void saveUserWithFields(User user, String[] fields) {
        userDao.update(user, fields);
    }

    /**
     * Loads the stored row for the cached uid, changes one field and saves it; updateAddress,
     * updateName and updateIdCard follow the same steps, and none of them contacts the server.
     */
    public void updatePetName(String petName) {
        // If getUser finds no row and returns null, the next line throws NullPointerException.
        User user = userDao.getUser(sessionCache.getUid());
        user.setPetName(petName);
        userDao.save(user);
    }

    public void updateDefaultPayType(String id, AsyncHttpResponseHandler callback) {
        api.setCallback(callback);
        api.updateDefaultPayType(id, sessionCache.getUid());
    }

    /**
     * The api call takes telNo before totalFee, which is the reverse of this method's parameter
     * order, so check both orders when either signature changes.
     */
    public void recharge(String totalFee, String telNo, int payType, AsyncHttpResponseHandler callback) {
        api.setCallback(callback);
        api.appRecharge(sessionCache.getUid(), telNo, totalFee, payType);
    }

    public void checkVerfNumber(String phone, String code, AsyncHttpResponseHandler callback) {
        api.setCallback(callback);
        api.checkVerfNumber(phone, code);
    }

    public void resetPassword(String mobileNumber, String verfNumber, String newPassword, AsyncHttpResponseHandler callback) {
        api.setCallback(callback);
        api.resetPassword(sessionCache.getUid(), mobileNumber, verfNumber, newPassword);
    }

    public void withdraw(String bankName, String account, String amount, String accountName, AsyncHttpResponseHandler callback) {
        api.setCallback(callback);
        api.withdraw(sessionCache.getUid(), bankName, account, amount, accountName);
    }

    /**
     * Checks UserModel's current user, not the UserDao row that getCurrentUser returns for the
     * cached uid.
     */
    public boolean isLoggedIn() {
        User user = userSessionStore.getCurrentUser();
        boolean isLoggedIn = user != null;
        if (isLoggedIn) LogUtils.log("login " + user.getMobileNumber());
        return isLoggedIn;
    }

    public void loadUserHome(AsyncHttpResponseHandler callback) {
        api.setCallback(callback);
        api.toUserHome(sessionCache.getUid());
    }

    public void updateAddress(String localAddress) {
        User user = userDao.getUser(sessionCache.getUid());
        user.setAddress(localAddress);
        userDao.save(user);
    }

    public User getCurrentUser() {
        return userDao.getUser(sessionCache.getUid());
    }

    public void loadBalance(AsyncHttpResponseHandler callback) {
        api.setCallback(callback);
        api.getBalance(sessionCache.getUid());
    }

    public void updateName(String name) {
        User user = userDao.getUser(sessionCache.getUid());
        user.setName(name);
        userDao.save(user);
    }

    public String getToken() {
        return sessionCache.getAccount();
    }

    public void findLastNotSettleCons(AsyncHttpResponseHandler callback) {
        api.setCallback(callback);
        api.findLastNotSettleCons(sessionCache.getUid());
    }

    public void updateIdCard(String idCard) {
        User user = userDao.getUser(sessionCache.getUid());
        user.setIdCard(idCard);
        userDao.save(user);
    }

    public void findPayType(AsyncHttpResponseHandler callback) {
        api.setCallback(callback);
        api.findPayType(sessionCache.getUid());
    }

    public void countNotReadMsg(AsyncHttpResponseHandler callback) {
        api.setCallback(callback);
        api.countNotReadMsg(sessionCache.getUid());
    }
}
