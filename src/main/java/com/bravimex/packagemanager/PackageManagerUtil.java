/*
 * Installs an APK file through the platform PackageManager, replacing an installed copy and
 * allowing a lower version. A caller-supplied lock is passed to an install observer, which callers
 * poll through isFinished and isSuccess.
 */
package com.bravimex.packagemanager;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.io.File;

public class PackageManagerUtil {
    
    private PackageManager mPackageManager;
    
    private Context mContext;
    
    private PackageInstallObserver mPackageInstallObserver;
    
    /**
     * One observer is created here and reused for every install made through this instance.
     */
    public PackageManagerUtil(Context context, Object lock) {
        mContext = context;
        mPackageManager = mContext.getPackageManager();
        mPackageInstallObserver = new PackageInstallObserver(lock);
    }
    
    public void installPackage(File file) {
        // The combined flags let the file overwrite an installed app even when its version is
        // lower.
        mPackageManager.installPackage(
            Uri.fromFile(file), 
            mPackageInstallObserver, 
            PackageManager.INSTALL_REPLACE_EXISTING | PackageManager.INSTALL_ALLOW_DOWNGRADE,
            "app restore");
    }

    public boolean isFinished() {
        return mPackageInstallObserver == null ? false : mPackageInstallObserver.getFinished();
    }
    
    public boolean isSuccess() {
        // the observer reports 1 when the install succeeded
        return mPackageInstallObserver == null ? false : (mPackageInstallObserver.getResult() == PackageManager.INSTALL_SUCCEEDED);
    }
}
