/*
 * Receives the system's install-completion callback over binder, storing the return code and a
 * finished flag under a caller-supplied lock and waking waiters, so a thread can wait on that lock
 * until getFinished returns true.
 */
package com.bravimex.packagemanager;

import android.content.pm.IPackageInstallObserver;

public class PackageInstallObserver extends IPackageInstallObserver.Stub {

    private final Object mLock;

    private boolean mFinished;

    private int mResult;

    public PackageInstallObserver(Object lock) {
        mLock = lock;
    }

    /**
     * Called by the system when the install ends; wakes the threads waiting on the lock.
     */
    @Override
    public void packageInstalled(String packageName, int returnCode) {
        synchronized (mLock) {
            mResult = returnCode;
            mFinished = true;
            mLock.notifyAll();
        }
    }

    /**
     * The getters do not take the lock, so callers should read them while holding mLock to see
     * values written by packageInstalled.
     */
    public boolean getFinished() {
        return mFinished;
    }

    public int getResult() {
        return mResult;
    }
}
