package com.kwad.sdk.lib.widget.kwai.kwai;

import androidx.recyclerview.widget.DiffUtil;

/**
 * Item comparison for the list differ; the same contract as DiffUtil's item callback.
 */
public abstract class DiffCallback<T> extends DiffUtil.ItemCallback<T> {
}
