/*
 * Keeps one process-wide map from string keys to DataSource wrappers, reached only through static
 * methods. autoBuildDataSource wraps a value with DataSource.with and stores it, replacing any
 * entry under that key; getOriginData unwraps it and remove drops it. The nested holder class
 * creates the instance on first use, and the HashMap has no locking.
 */
package com.veltaza.library.util.datasource;

import java.util.HashMap;

/**
 * 文件描述：数据源管理类
 */

public class DataSourceManager {

    private HashMap<String, DataSource> originSource;

    // 单例模式
    private DataSourceManager() {
        originSource = new HashMap<>();
    }

    private static DataSourceManager getInstance() {
        return Holder.INSTANCE;
    }

    private static final class Holder {
        private static final DataSourceManager INSTANCE = new DataSourceManager();
    }

    public static <T> T getOriginData(String key) {
        DataSource source = getDataSource(key);
        if (source != null) {
            // The cast is unchecked, so a wrong type argument surfaces as a ClassCastException
            // where the caller uses the result.
            return (T) source.getData();
        }
        return null;
    }

    public static <T> DataSource<T> remove(String key) {
        DataSourceManager dataSourceManager = getInstance();
        // Returns the removed source, or null when the key had none.
        return dataSourceManager.originSource.remove(key);
    }

    /**
     * 自动构建数据源
     *
     * @param key  源数据key
     * @param data 源数据
     * @param <T>  泛型
     */
    public static <T> void autoBuildDataSource(String key, T data) {
        DataSource dataSource = DataSource.with(data);
        setDataSource(key, dataSource);
    }

    /**
     * 获取数据源
     *
     * @param key 数据源对应key
     * @return 数据源
     */
    public static DataSource getDataSource(String key) {
        return DataSourceManager.getInstance().originSource.get(key);
    }

    /**
     * 设置数据源
     *
     * @param key        数据源对应key
     * @param dataSource 数据源
     */
    private static void setDataSource(String key, DataSource dataSource) {
        DataSourceManager.getInstance().originSource.put(key, dataSource);
    }


}
