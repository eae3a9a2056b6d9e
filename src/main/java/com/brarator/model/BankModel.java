package com.brarator.model;

import android.content.Context;

import cn.hana.app.R;

import com.brarator.api.ApiService;
import com.brarator.api.JsonResponseHandler;
import com.brarator.api.PayApiClient;
import com.brarator.db.dao.AppSettings;
import com.brarator.model.bean.Menu;

import java.util.ArrayList;
import java.util.List;

/**
 * The banks a card can be bound from, each known by the first digits of its cards, and the
 * binding of a card to the account.
 */
public class BankModel extends BaseModel {
	/**
	 * BANKS and CARD_PREFIXES are parallel: entry i of one belongs to entry i of the other, so
	 * reorder or extend both together.
	 */
	private static final String[] BANKS = { "中国工商银行", "中国建设银行", "中国农业银行", "中国银行" };
	private static final String[] CARD_PREFIXES = { "622202", "621700", "622848", "621661" };
	private final AppSettings store;

	public BankModel(Context context) {
		super(context);
		store = new AppSettings(context);
	}

	@Override
	protected ApiService createApi() {
		return new PayApiClient(context);
	}

	/**
	 * The index is also the position in getBankMenus, which adds banks in the same order; -1 when
	 * the name is not listed.
	 */
	public int getBankIndex(String name) {
		for (int i = 0; i < BANKS.length; i++) {
			if (BANKS[i].equals(name)) {
				return i;
			}
		}
		return -1;
	}

	public List<Menu> getBankMenus() {
		List<Menu> menus = new ArrayList<Menu>();
		for (String bank : BANKS) {
			menus.add(new Menu(R.drawable.default_icon, bank, 0));
		}
		return menus;
	}

	/** The bank of a card number, or null when no bank's cards start so. */
	public String getBankName(String cardNo) {
		for (int i = 0; i < CARD_PREFIXES.length; i++) {
			// A null card number matches no prefix, so the result is null.
			if (cardNo != null && cardNo.startsWith(CARD_PREFIXES[i])) {
				return BANKS[i];
			}
		}
		return null;
	}

	public void fetchBankList(JsonResponseHandler<String> handler) {
		api.setCallback(handler);
		api.findAllBankInfo();
	}

	public void bindBankCard(String cardNo, String user, String idCard, String mobile, String bankName,
			String selectedBankName, int selectedIndex, String branch, String smsCode, JsonResponseHandler handler) {
		api.setCallback(handler);
		// The uid comes from the stored settings, not from the arguments.
		api.bindPayInfo(store.getUid(), 2, bankName, cardNo, user, mobile, smsCode, branch, 1, idCard);
	}
}
