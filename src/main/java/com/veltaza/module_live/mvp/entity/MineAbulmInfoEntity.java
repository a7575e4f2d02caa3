package com.veltaza.module_live.mvp.entity;


/**
 * MineAbulmInfoEntity, as the server sends it.
 */
public class MineAbulmInfoEntity {


}
