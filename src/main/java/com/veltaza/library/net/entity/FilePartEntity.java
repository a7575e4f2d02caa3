/*
 * Pairs a local file with its form-data part name.
 */
package com.veltaza.library.net.entity;

import java.io.File;
import java.io.Serializable;

/**
 * Describe:表单文件数据POJO
 */
public class FilePartEntity implements Serializable
{
    /**本地存储路径**/
    public File file;
    /**对应的后台FormDataPart参数**/
    public String name;

    public FilePartEntity(){

    }
    public FilePartEntity(File file)
    {
        // Defaults the part name to the file name, so a null file throws here.
        this.name=file.getName();
        this.file=file;
    }
}
