package com.veltaza.library.util.datasource;

/**
 * Holds one piece of data handed between screens through DataSourceManager.
 */
public class DataSource<T> {
    private final T data;

    private DataSource(T data) {
        this.data = data;
    }

    public static <T> DataSource<T> with(T data) {
        return new DataSource<>(data);
    }

    public T getData() {
        return data;
    }
}
