/*
 * Serializable type that supplies a Chinese label through chinese().
 */
package com.veltaza.module_common.ui.mvp.modle;

import java.io.Serializable;

public interface CN extends Serializable{
    String chinese();
}
