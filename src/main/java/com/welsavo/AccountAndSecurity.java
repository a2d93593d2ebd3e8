/*
 * Hosts the account and security pages as fragments in one container, and picks the first page
 * from an int type in the launch intent. Forward moves go through the show* methods: each builds a
 * fragment with a listener bound to this activity and slides it in from the right. onBackPressed
 * finds the page on screen and slides back to the page it came from, or finishes the activity. The
 * fragment fields remember which pages exist, and App.refreshUserOnBack decides whether going back
 * reloads user info first. A successful real-name result also reloads user info.
 */
package com.welsavo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.welsavo.entities.UserInfo;
import com.welsavo.frag.AccountSecurityFragment;
import com.welsavo.frag.BankBranchFragment;
import com.welsavo.frag.BankCardFragment;
import com.welsavo.frag.InviteFragment;
import com.welsavo.frag.PhoneMaskFragment;
import com.welsavo.frag.PhoneVerifyFragment;
import com.welsavo.frag.SecretQuestionFragment;
import com.welsavo.frag.SecretQuestionFragment2;
import com.welsavo.frag.VerifyPhoneFragment;
import com.welsavo.util.ActivityUtils;
import com.welsavo.util.ToastUtils;
import com.utils.FragmentUtil;

import java.util.List;

/**
 * 账户与安全
 */
public class AccountAndSecurity extends BaseTitleActivity {

	/**
	 * start() launches the activity by this action, not by class, so the activity needs a matching
	 * intent filter.
	 */
	public static final String START_ACTION = "com.welsavo.AccountAndSecurity.start_action";
	/**
	 * These type values are read from FRAG_TYPE_KEY in showFragment. Any other value, or a missing
	 * extra, opens the main page.
	 */
	public static final int TYPE_ACCOUNT = 1;

	public static final int TYPE_MODIFY_PASSWORD = 2; 

	public static final int TYPE_GESTURE = 3;
	public static final int TYPE_BANK_CARD = 5;

	private static final String FRAG_TYPE_KEY = "frag_type";

	public static void start(Activity startingActivity, int fragType) {
		Intent intent = new Intent();
		intent.setAction(START_ACTION);
		intent.putExtra(FRAG_TYPE_KEY, fragType);
		ActivityUtils.startActivityForward(startingActivity, intent);
	}

	/**
	 * Used as the tag in every fragment transaction done through FragmentUtil.
	 */
	public static final String TAG = AccountAndSecurity.class.getSimpleName();
	FragmentManager fragmentManager;

    private int fragType = TYPE_ACCOUNT;

	/**
	 * These page references let onBackPressed check which pages were opened and slide back to
	 * them. The bank branch and security pages are reused; the others are rebuilt on each show.
	 */
	private BankBranchFragment verifyFragment;
	private SecretQuestionFragment2 questionFragment;
	private PhoneMaskFragment gestureFragment;
	private PhoneVerifyFragment sessionFragment;
	private VerifyPhoneFragment phoneFragment;
	private BankCardFragment bankCardFragment;
	private InviteFragment realNameFragment;

    /**
     * Copied from the current user in onCreate. It stays null when no user is logged in.
     */
    String sessionId;

    String verifyCode;

    private String storedValue;

    SecretQuestionFragment securityFragment;

    AccountSecurityFragment mainFragment;

	@Override
    protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fragmentManager = getSupportFragmentManager();
		setContentView(R.layout.host_activity);

		if (App.currentUser != null) {
			sessionId = App.currentUser.sessionId;
			verifyCode = App.currentUser.vacode();
		}
		showFragment();
	}

    /**
     * Shows the page chosen by the intent's fragment type.
     */
    void showFragment() {
        Intent intent = getIntent();
        if (intent != null) {
            fragType = intent.getIntExtra(FRAG_TYPE_KEY, TYPE_ACCOUNT);
            if (fragType == TYPE_MODIFY_PASSWORD) {
                // The password type shows no page right away. Instead, BankInfoResultHandler runs
                // with this activity as its host.
                new BankInfoResultHandler(this, getSupportFragmentManager(),
                        this).execute();
            } else if (fragType == TYPE_GESTURE) {
                showQuestionFragment();
            } else if (fragType == TYPE_BANK_CARD) {
                // With no user info, nothing is shown. With no bound card, only a toast appears.
                UserInfo userInfo = App.getUserInfo();
                if (userInfo != null) {
                    if (userInfo.isBindCard) {
                        showBankCardFragment();
                    } else {
                        ToastUtils.showToast("请先绑定银行卡");
                    }
                }
            } else {
                showMainFragment();
            }
        }
    }

	@Override
	public void onBackPressed() {
        // The page on screen is taken to be the first fragment in the manager's list that is added
        // and not hidden.
        List<Fragment> fragmentList = fragmentManager.getFragments();
        Fragment curFrag = null;
        for (Fragment frag : fragmentList) {
            if (frag != null && frag.isAdded() && !frag.isHidden()) {
                curFrag = frag;
                break;
            }
        }

        // getFragments can contain null slots, so only non-null entries are counted. With one page
        // or none, for example only the main page, back just finishes the activity.
        int count = 0;
        for (Fragment aFragment : fragmentList) {
            if (aFragment != null) {
                count++;
            }
        }
        if (count <= 1) {
            ActivityUtils.finishActivityBackward(this);
            return;
        }

        if (curFrag != null) {
            // Pages opened from the main page go back to it. They call returnToMain instead when
            // App.refreshUserOnBack is set, so that user info is reloaded.
            if (curFrag instanceof AccountSecurityFragment) {
                ActivityUtils.finishActivityBackward(this);
            } else if (curFrag instanceof BankBranchFragment
                    && mainFragment != null) {
                if (!App.refreshUserOnBack) {
                    popToFragment(mainFragment);
                } else {
                    returnToMain();
                }
            } else if (curFrag instanceof SecretQuestionFragment2
                    && mainFragment != null) {
                // The question page goes back to the security page when the user has already
                // passed the question; otherwise it goes back to the main page.
                if (App.currentUser.isPassQuestion) {
                    popToFragment(securityFragment);
                } else {
                    if (!App.refreshUserOnBack) {
                        popToFragment(mainFragment);
                    } else {
                        returnToMain();
                    }
                }
            } else if (curFrag instanceof SecretQuestionFragment
                    && mainFragment != null) {
                if (!App.refreshUserOnBack) {
                    popToFragment(mainFragment);
                } else {
                    returnToMain();
                }
                // Cleared so that showSecurityFragment builds a new security page the next time it
                // is called.
                securityFragment = null;
            } else if (curFrag instanceof PhoneMaskFragment
                    && mainFragment != null) {
                if (!App.refreshUserOnBack) {
                    popToFragment(mainFragment);
                } else {
                    returnToMain();
                }
            } else if (curFrag instanceof PhoneVerifyFragment
                    && gestureFragment != null) {
                popToFragment(gestureFragment);
            } else if (curFrag instanceof VerifyPhoneFragment
                    && sessionFragment != null) {
                popToFragment(sessionFragment);
            } else if (curFrag instanceof BankCardFragment
                    && mainFragment != null) {
                if (!App.refreshUserOnBack) {
                    popToFragment(mainFragment);
                } else {
                    returnToMain();
                }
            } else if (curFrag instanceof InviteFragment
                    && realNameFragment != null) {
                if (!App.refreshUserOnBack) {
                    popToFragment(mainFragment);
                } else {
                    returnToMain();
                }
            } else {
                // Any other page, or a page whose return target was never created, finishes the
                // activity.
                ActivityUtils.finishActivityBackward(this);
            }
        } else {
            ActivityUtils.finishActivityBackward(this);
        }
	}

	void addFragment(Fragment fragment) {
		FragmentUtil.showFragmentInContainer(fragmentManager, fragment,
				R.id.fragment_container, TAG);
	}

	/**
	 * Push and pop differ only in slide direction: push brings the page in from the right, and pop
	 * brings it in from the left.
	 */
	void pushFragment(Fragment fragment) {
		FragmentUtil.showFragmentWithAnim(fragmentManager, fragment,
				R.id.fragment_container, TAG, R.anim.slide_in_right,
				R.anim.slide_out_left);
	}

	void popToFragment(Fragment fragment) {
		FragmentUtil.showFragmentWithAnim(fragmentManager, fragment,
                R.id.fragment_container, TAG, R.anim.slide_in_left,
				R.anim.slide_out_right);
	}

    /**
     * The flag is cleared before the reload starts, so a second back press does not refresh again.
     * The reload uses the session id and code from the fresh user info, and with no user info
     * nothing happens. Without the flag, it just slides back to the main page.
     */
    protected void returnToMain() {
        if (App.refreshUserOnBack) {
            App.refreshUserOnBack = false;
            UserInfo userInfo = App.getUserInfo();
            if (userInfo != null) {
                new UserInfoRefreshHandler(this, fragmentManager, this,
                        userInfo.sessionId, userInfo.vacode()).execute();
            }
        } else {
            popToFragment(mainFragment);
        }
    }

    /**
     * The bank branch page is created once and then reused. Each call overwrites its bank details
     * before pushing it.
     */
    protected void showVerifyFragment(String userID, String paymentPassword,
            String certificateName, String certificateType,
            String certificateNo, String province, String city,
            String bank_type, String bank, String bank_number, String subBank) {
        if (verifyFragment == null) {
            verifyFragment = BankBranchFragment.newInstance(new AccountSecurityListener(this));
        }
        verifyFragment.setBankInfo(userID, paymentPassword, certificateName,
                certificateType, certificateNo, province, city, bank_type,
                bank, bank_number, subBank);
        pushFragment(verifyFragment);
    }

    public void showQuestionFragment() {
        // A new page is built on every call, so the field always points at the latest one, which
        // onBackPressed checks.
        questionFragment = SecretQuestionFragment2.newInstance(new SecurityTabListener(this));
        pushFragment(questionFragment);
    }

    public void showSecurityFragment() {
        if (securityFragment == null) {
            securityFragment = SecretQuestionFragment.newInstance(new ResetPwdListener(this));
        }
        pushFragment(securityFragment);
    }

    public void showGestureFragment() {
        gestureFragment = PhoneMaskFragment.newInstance(new VerifyListener(this));
        pushFragment(gestureFragment);
    }

    public void showPayFragment() {
        sessionFragment = PhoneVerifyFragment.newInstance(new InputListener(this));
        pushFragment(sessionFragment);
    }

    public void showPhoneFragment(String mobileNumber) {
        phoneFragment = VerifyPhoneFragment.newInstance(new CloseListener(this));
        // The number is set directly on the new fragment before it is pushed.
        phoneFragment.phone = mobileNumber;
        pushFragment(phoneFragment);
    }

    public void showBankCardFragment() {
        bankCardFragment = BankCardFragment.newInstance(new CancelListener(this));
        pushFragment(bankCardFragment);
    }

    final void showRealNameFragment() {
        realNameFragment = InviteFragment.newInstance(new DismissListener(this));
        pushFragment(realNameFragment);
    }

    final void startRealNameAuthentication() {
        RealNameAuthentication.startForResult(this, 258, 513);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 513 refreshes user info only when the result is RESULT_OK, and a cancelled 513
        // is dropped. Every other request code goes to the superclass.
        if (requestCode == 513) {
            if (resultCode == Activity.RESULT_OK) {
                refreshAfterVerify();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * 实名认证后刷新数据.
     */
    private void refreshAfterVerify() {
        new UserInfoResultHandler(this, getSupportFragmentManager(), this).execute();
    }

    /**
     * The main page is added without animation as the first page in the container. onBackPressed
     * treats it as the page that finishes the activity.
     */
    final void showMainFragment() {
        mainFragment = AccountSecurityFragment.newInstance(new AccountAndSecurityListener(this));
        addFragment(mainFragment);
    }

}
