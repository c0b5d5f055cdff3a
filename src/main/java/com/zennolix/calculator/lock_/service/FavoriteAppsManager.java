/*
 * Keeps favourite app package names in a generated DAO database named faviterApps, which the
 * constructor opens through initDatabase. Add, remove and lookup each go through that DAO and do
 * nothing when it is null.
 */
package com.zennolix.calculator.lock_.service;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.zennolix.calculator.lock_.data.FaviterApps;
import com.zennolix.calculator.lock_.data.FaviterAppsDao.DaoMaster;
import com.zennolix.calculator.lock_.data.FaviterAppsDao.DaoSession;
import com.zennolix.calculator.lock_.data.FaviterAppsDao.FaviterAppsDao;

import java.util.List;

public class FavoriteAppsManager {
    private Context context = null;

    private DaoSession daoSession = null;
    private FaviterAppsDao favoriteDao = null;

    public FavoriteAppsManager(Context context) {
        this.context = context;
        initDatabase();
    }

    public long addFavoriteApp(String packageName) {
        // -1 means no DAO was available; otherwise the inserted row id is returned.
        long result = -1;

        if (favoriteDao != null) {
            result = favoriteDao.insert(new FaviterApps(null, packageName));
        }

        return result;
    }

    public void initDatabase() {
        // The null check lets this run again without opening a second database or session.
        if (favoriteDao == null) {
            String dbName = "faviterApps";
            SQLiteDatabase db = (new DaoMaster.DevOpenHelper(this.context, dbName, null)).getWritableDatabase();

            daoSession = (new DaoMaster(db)).newSession();
            favoriteDao = daoSession.getFaviterAppsDao();
        }
    }

    public void removeFavoriteApp(String packageName) {
        if (favoriteDao != null) {
            // Every row with this package name is deleted in one transaction, so repeated entries
            // go together.
            favoriteDao.deleteInTx(favoriteDao.queryBuilder()
                    .where(FaviterAppsDao.Properties.PackageName.eq(packageName))
                    .list());
        }
    }

    public boolean isFavorite(String packageName) {
        boolean ok = false;

        if (favoriteDao != null) {
            List<FaviterApps> favoriteApps = favoriteDao.queryBuilder()
                    .where(FaviterAppsDao.Properties.PackageName.eq(packageName))
                    .list();

            // True when at least one matching row exists.
            ok = favoriteApps.size() > 0;
        }

        return ok;
    }
}
