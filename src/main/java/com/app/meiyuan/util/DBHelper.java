package com.app.meiyuan.util;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.app.meiyuan.base.BaseApplication;
import com.app.meiyuan.bean.VideoInfoDao;

import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The app's one SQLite database and its dao.
 */
public class DBHelper {
    private static DBHelper instance;
    private final VideoInfoDao videoDao;

    private DBHelper(Context context) {
        SQLiteOpenHelper helper = new SQLiteOpenHelper(context, "meiyuan.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                VideoInfoDao.createTable(new StandardDatabase(db), false);
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        DaoConfig config = new DaoConfig(new StandardDatabase(helper.getWritableDatabase()), VideoInfoDao.class);
        config.initIdentityScope(IdentityScopeType.None);
        videoDao = new VideoInfoDao(config);
    }

    public static synchronized DBHelper getDBHelper() {
        if (instance == null) {
            instance = new DBHelper(BaseApplication.getInstance());
        }
        return instance;
    }

    public VideoInfoDao getVideoDao() {
        return videoDao;
    }
}
