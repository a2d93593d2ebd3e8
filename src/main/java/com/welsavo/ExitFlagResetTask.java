/*
 * Clears the activity's isExistFirst flag when run, which ends the window for a second back press.
 */
package com.welsavo;

class ExitFlagResetTask implements Runnable {
	
	ExitFlagResetTask(GuesturePwd guesturePwd) {
		this.guesturePwd = guesturePwd;
	}

	@Override
	public void run() {
		guesturePwd.isExistFirst = false;
	}

	final GuesturePwd guesturePwd;

}
