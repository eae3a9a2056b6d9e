/*
 * Presenter for bank cards that forwards each request to one BankModel built from the given
 * context. Lookups of the bank index, the menus and the bank name return directly from the model.
 * Loading the bank list and binding a card are asynchronous and report back through response
 * handlers. The list goes to a JsonResponseHandler tied to the list screen, and binding goes to
 * BindBankCallback, which posts the success event.
 */
package com.brarator.presenter;

import android.content.Context;

import com.brarator.model.BankModel;
import com.brarator.model.bean.Menu;
import com.brarator.views.activitys.BankListActivity;
import com.brarator.views.activitys.BindBankCardActivity;
import com.brarator.api.JsonResponseHandler;

import java.util.List;

/**
 * 银行卡绑定控制器
 */
public class BankCardPresenter extends BasePresenter2 {
    private BankModel bankModel;

    public BankCardPresenter(Context context) {
        bankModel = new BankModel(context);
    }

    /**
     * 获得选择银行序号
     */
    public int findBankIndex(String bankName) {
        return bankModel.getBankIndex(bankName);
    }

    public List<Menu> getMenus() {
        return bankModel.getBankMenus();
    }

    /**
     * 读取银行列表
     */
    public void loadBankList(BankListActivity view) {
        bankModel.fetchBankList(new JsonResponseHandler<String>(view, String.class));
    }

    /**
     * 显示银行卡信息
     */
    public void showBankCardInfo(BindBankCardActivity view, String bankCode) {
        String bankName = bankModel.getBankName(bankCode);
        // A null name from the model means the bank code matched no known bank, so the
        // unknown-bank view is shown instead of a name.
        if (bankName == null) {
            //无法识别的银行
            view.showUnknownBank();
        } else {
            //显示识银行名称
            view.showMessage(bankName);
        }
    }

    /**
     * 绑定银行卡
     */
    public void bindBankCard(BindBankCardActivity view, String bankCardNo, String username, String idcard, String mobile,
                             String bankName, String selectedBankName, int selectedBankIndex, String bankBranchName, String smsCode) {
        bankModel.bindBankCard(bankCardNo, username, idcard, mobile, bankName, selectedBankName, selectedBankIndex, bankBranchName,
                smsCode, new BindBankCallback(this, view, String.class, view));
    }
}
