/*
 * Empty view model for the debug panel that holds no state.
 */
package com.veltaza.torrelia.debug

import androidx.lifecycle.ViewModel

class DebugControlPanellViewModel : ViewModel()
