/*
 * Declares an empty serializable type with no fields or methods of its own.
 */
package com.veltaza.module_common.ui.mvp.modle;

import java.io.Serializable;

public class GiftBean implements Serializable {
    
}
