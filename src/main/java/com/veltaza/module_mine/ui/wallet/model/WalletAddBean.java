/*
 * Adds no members and reuses ListEntity's structure under a wallet-specific type.
 */
package com.veltaza.module_mine.ui.wallet.model;

import com.veltaza.library.common.bean.ListEntity;

public class WalletAddBean extends ListEntity {
}
