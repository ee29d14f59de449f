/*
 * Holds a single TimeBeanDao behind an eagerly created singleton, so the rest of the app can
 * store, look up and remove TimeBean rows through one object. initDbHelp must run before the other
 * methods, because it opens the database and sets the DAO they all use. Lookups and single deletes
 * match on the TIME column, not the numeric id, and the UNIQUE constraint on TIME limits that to
 * at most one row.
 */
package com.zenmeza.ycworkcounter.Bean;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

public class TimeBeanSqlUtil {

    /**
     * 单例对象实例
     */
    private static final TimeBeanSqlUtil ourInstance = new TimeBeanSqlUtil();


    /**
     * This stays null until initDbHelp runs. Only searchByID checks for null; the other methods
     * assume it is set.
     */
    private TimeBeanDao mTimeBeanDao;


    /**
     * @return 返回对接这个类的一个安全线程单例对象
     */
    public static TimeBeanSqlUtil getInstance() {
        return ourInstance;
    }

    /**
     * 构造函数私有化,防止外部生成新的类实例
     */
    private TimeBeanSqlUtil() {
    }

    /**
     * 初始化数据库对象
     *
     * @param context 初始化
     */
    public void initDbHelp(Context context) {

        // Opens or creates the database file with this name. Each call builds a new helper and
        // session and replaces the DAO.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context, "DNvoice_app-db", null);
        SQLiteDatabase db = helper.getWritableDatabase();
        //获取Dao对象管理者
        DaoMaster daoMaster = new DaoMaster(db);
        DaoSession daoSession = daoMaster.newSession();
        mTimeBeanDao = daoSession.getTimeBeanDao();
    }

    /**
     * 像数据库中添加数据
     *
     * @param info 要添加的数据
     */
    public void add(TimeBean info) {
        // With insertOrReplace, a bean whose id or unique time already exists overwrites that row
        // instead of failing.
        mTimeBeanDao.insertOrReplace(info);
    }

    /**
     * 添加数据列表
     *
     * @param infos 数据列表
     */
    public void addList(List<TimeBean> infos) {
        // Writes all beans inside a single transaction, with the same replace rule as add.
        mTimeBeanDao.insertOrReplaceInTx(infos);
    }

    /**
     * 更新一个数据
     *
     * @param info 数据源
     */
    public void update(TimeBean info) {
        // update matches on the primary key, so the bean needs a non-null id from an earlier
        // insert or query.
        mTimeBeanDao.update(info);

    }

    /**
     * 更新所有数据
     *
     * @param infos 数据源
     */
    public void updateAll(List<TimeBean> infos) {
        try {
            // Performs the same write as addList, but prints and swallows any exception, so the
            // caller gets no sign that the batch failed.
            mTimeBeanDao.insertOrReplaceInTx(infos);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 通过ID删除指定数据
     *
     * @param wordId 数据ID
     */
    public void delByID(String wordId) {

        // A null argument becomes an empty-string filter, so the query still runs instead of
        // binding null.
        String cc = wordId==null?"":wordId;

        QueryBuilder<TimeBean> qb = mTimeBeanDao.queryBuilder();
        ArrayList<TimeBean> writesAll = (ArrayList<TimeBean>) qb.where(TimeBeanDao.Properties.Time.eq(cc)).list();
        if (writesAll.size() > 0) {
            // Only the first match is deleted; since TIME is unique, there is at most one.
            mTimeBeanDao.delete(writesAll.get(0));
        }

    }

    /**
     * 仅删数据库中数据
     */
    public void delAll() {
        try {
            QueryBuilder<TimeBean> builder = mTimeBeanDao.queryBuilder();
            // Loads every row and deletes them in one transaction, printing and swallowing any
            // error.
            List<TimeBean> blackBeanList = builder.build().list();
            mTimeBeanDao.deleteInTx(blackBeanList);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }



    /**
     * 通过ID搜索指定数据
     *
     * @param wordId 数据ID
     */
    public TimeBean searchByID(String wordId) {
        // Both guards return null, the same result as no matching row, so a caller cannot tell an
        // uninitialised helper from a missing time.
        if (wordId == null) return null;
        if (mTimeBeanDao == null) {
            return null;
        }
        QueryBuilder<TimeBean> qb = mTimeBeanDao.queryBuilder();
        List<TimeBean> writesAll = qb.where(TimeBeanDao.Properties.Time.eq(wordId)).list();
        if (writesAll.size() > 0) {
            TimeBean info = writesAll.get(0);
            return info;
        }
        return null;

    }

    /**
     * 显示所有数据
     *
     * @return 显示所有数据列表
     */
    public List<TimeBean> searchAll() {
        QueryBuilder<TimeBean> qb = mTimeBeanDao.queryBuilder();
        // Results come back in ascending id order, which for generated keys follows the order of
        // insertion.
        List<TimeBean> writesAll = qb.orderAsc(TimeBeanDao.Properties.Id).build().list();

        // The null guard means callers always get a list, which is empty when the table has no
        // rows.
        if (writesAll == null) {
            writesAll = new ArrayList<>();
        }
        return writesAll;
    }
}
