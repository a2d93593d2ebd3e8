/*
 * Shared by all four ModifyPwdFragment inputs. After any edit it re-checks the whole form, so the
 * submit button reflects every field and not just the one that changed.
 */
package com.welsavo.frag;

import android.text.Editable;
import android.text.TextWatcher;

class ModifyPwdTextWatcher implements TextWatcher {
	final ModifyPwdFragment owner;

	ModifyPwdTextWatcher(ModifyPwdFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onTextChanged(final CharSequence s, final int start,
                              final int before, final int count) {
	}

	@Override
	public void beforeTextChanged(final CharSequence s, final int start,
                                  final int count, final int after) {
	}

	@Override
	public void afterTextChanged(final Editable s) {
		// All four checks must pass, and && stops at the first failure; for example, an invalid
		// old password disables submit without the other fields being checked.
		if (owner.oldPwdEdit.checkValid() && owner.newPwdEdit.checkValid() && owner.confirmPwdEdit.checkValid()
				&& owner.codeEdit.checkValid()) {
			owner.submitButton.setEnabled(true);
		} else {
			owner.submitButton.setEnabled(false);
		}
	}
}
