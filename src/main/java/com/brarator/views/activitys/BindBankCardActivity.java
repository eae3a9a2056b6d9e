/*
 * Runs a two-page card binding flow in one activity. Both step fragments are created with the
 * activity and kept as fields. goNextStep reads the card number and bank from the first step and
 * hands them to the second, and onActivityResult passes a picked bank to the first. The second
 * step calls bindBankCard, which forwards to the presenter, and onBindSuccess closes the screen.
 */
package com.brarator.views.activitys;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.util.SparseArray;

import cn.hana.app.R;

import com.brarator.presenter.BankCardPresenter;
import com.brarator.utils.ValidationUtils;
import com.brarator.views.adapter.FragmentsPagerAdapter;
import com.brarator.views.fragments.BindBankFragment1;
import com.brarator.views.fragments.BindBankFragment2;
import com.brarator.views.widget.ScrollControlViewPager;

/**
 * Binds a bank card in two steps: the card number and its bank, then the holder, the ID card, the
 * bank's phone with its verification code and the branch's province.
 */
public class BindBankCardActivity extends BaseSwipeBackActivity {

    private final BindBankFragment1 step1 = new BindBankFragment1();
    private final BindBankFragment2 step2 = new BindBankFragment2();
    private ScrollControlViewPager pager;
    private BankCardPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_bank;
    }

    @Override
    public String getTitleText() {
        return getStringRes(R.string.bind_bank_card);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Keys 0 and 1 are the pager positions of the two steps.
        SparseArray<Fragment> steps = new SparseArray<Fragment>();
        steps.put(0, step1);
        steps.put(1, step2);
        pager = (ScrollControlViewPager) findView(R.id.vp_content);
        // The pager is set to no-scroll; in this class only goNextStep changes the page, through
        // setCurrentItem.
        pager.setNoScroll(true);
        pager.setAdapter(new FragmentsPagerAdapter(getSupportFragmentManager(), steps));
        presenter = new BankCardPresenter(this);
    }

    public void goNextStep() {
        String number = step1.getBankNumber();
        // The checks run in order. An invalid number shows an error. A valid number whose bank
        // icon resource is 0, meaning no bank is known, asks the user to pick one. Only then is
        // the second step filled and shown.
        if (!ValidationUtils.isValidBankCard(number)) {
            showError("请输入正确的银行卡号");
        } else if (step1.getBankIconRes() == 0) {
            showUnknownBank();
        } else {
            step2.updateCardInfo(step1.getBankIconRes(), step1.getBankTypeName(), number);
            pager.setCurrentItem(1);
        }
    }

    public void showUnknownBank() {
        showToast("请选择开户银行");
    }

    public void bindBankCard(String bankName, String cardNo, String name, String mobile, String smsCode,
            String location, int bankIndex, String idCard) {
        presenter.bindBankCard(this, cardNo, name, idCard, mobile, bankName, bankName, bankIndex, location, smsCode);
    }

    public void onBindSuccess() {
        showToast("绑定成功");
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result with request code 0, RESULT_OK and a non-null intent reaches the first
        // step.
        if (requestCode == 0 && resultCode == RESULT_OK && data != null) {
            step1.onBankPicked(data);
        }
    }
}
