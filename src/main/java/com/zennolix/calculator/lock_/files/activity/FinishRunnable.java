/*
 * Runnable that finishes the given preview activity each time it runs, so closing that screen can
 * be scheduled as a task.
 */
package com.zennolix.calculator.lock_.files.activity;

class FinishRunnable implements Runnable {
	final BasePreViewActivity activity;

	FinishRunnable(BasePreViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		this.activity.finish();
	}
}
