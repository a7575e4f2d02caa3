/*
 * Gives ComplaintResultDialog injection and a layout hook on top of CreatorDialogFragment, written
 * in Kotlin. onAttach calls super, builds the context wrapper once, then runs inject, which casts
 * the fragment component to the subclass injector and passes this to it. The component manager is
 * a lazy property, so it is built on first use, when generatedComponent asks for it. There is no
 * dialogGravity override here, so the gravity is whatever CreatorDialogFragment gives.
 */
package com.veltaza.module_mine.ui.creator.credit.ui

import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import com.veltaza.module_mine.ui.creator.CreatorDialogFragment
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * The generated Hilt base of the @AndroidEntryPoint dialog ComplaintResultDialog, under the name
 * it extends: a centred dialog whose layout is the layoutRes property.
 */
abstract class BaseCenterDialogFragment : CreatorDialogFragment(), GeneratedComponentManagerHolder {
    /**
     * Set once from the host context and never reset, so a getContext call after a detach still
     * returns this wrapper.
     */
    private var componentContext: ContextWrapper? = null
    /**
     * Kotlin's default lazy is synchronized, so the manager is created at most once without the
     * explicit lock the Java bases use.
     */
    private val componentManager by lazy { FragmentComponentManager(this) }
    private var injected = false

    /**
     * Read each time layoutId is called, so a subclass may compute it in a getter.
     */
    abstract val layoutRes: Int

    override fun layoutId(): Int = layoutRes

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Placed after super.onAttach, when super.getContext() is non-null, and before inject, so
        // the wrapper exists by the time members are injected.
        initializeComponentContext()
        inject()
    }

    private fun initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
        }
    }

    override fun getContext(): Context? {
        // Returns null only until the first attach. From then on the wrapper is returned even if
        // the host has gone.
        if (super.getContext() == null && componentContext == null) return null
        initializeComponentContext()
        return componentContext
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // A new wrapper on each call, so inflated views get a context holding this fragment.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override fun generatedComponent(): Any = componentManager().generatedComponent()

    override fun componentManager(): FragmentComponentManager = componentManager

    protected open fun inject() {
        if (!injected) {
            // The flag flips before injection runs. The cast of this throws ClassCastException
            // unless the concrete class is ComplaintResultDialog.
            injected = true
            (generatedComponent() as ComplaintResultDialog_GeneratedInjector)
                .injectComplaintResultDialog(this as ComplaintResultDialog)
        }
    }

    /**
     * Kotlin property form of Fragment's factory getter. Hilt's factory wraps the superclass
     * factory as its fallback.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
}
