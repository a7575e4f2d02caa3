package com.kwai.magic.platform.android.resource.net.api.parameter

import com.kwai.magic.platform.android.resource.model.IModel

/**
 * Base of the request bodies sent to the resource API.
 */
abstract class Parameter : IModel
