/*
 * Bottom sheet of a fan club's disguises, one type per tab. onCreateView gets LiveApiService
 * through the application's Hilt entry point. It then wires the grid, the tabs and the auto-use
 * switch, checks the first tab and loads type 1. disguiseType is the state these parts share: the
 * tab listener sets it and loadDisguises reads it. Wearing a disguise posts a DisguiseEvent and
 * reloads the current tab, so the used flags are refreshed from the server.
 */
package com.veltaza.torrelia.ui.live.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.veltaza.library.gm.ExampleContentProviderEntryPoint
import com.veltaza.torrelia.R
import com.veltaza.torrelia.databinding.DialogDressCenterBinding
import com.veltaza.torrelia.ui.live.dialog.adapter.DisguiseAdapter
import com.veltaza.torrelia.ui.live.dialog.adapter.GridSpaceItemDecoration
import com.veltaza.torrelia.ui.live.dialog.base.DisguiseBean
import com.veltaza.torrelia.ui.live.event.DisguiseEvent
import com.veltaza.torrelia.ui.live.service.LiveApiService
import com.veltaza.module_common.dialog.base.BaseNetBottomSheetDialogFragment
import dagger.hilt.android.EntryPointAccessors
import org.greenrobot.eventbus.EventBus

/**
 * 装扮中心: the fan-club dress center opened from the fan-club dialog. Its four tabs list the
 * disguises of one type (1 to 4) for this fan club; an unlocked one that is not in use is put on
 * with a tap. The switch says whether a newly unlocked nameplate is worn by itself.
 */
class DressCenterDialog() : BaseNetBottomSheetDialogFragment() {

    /**
     * The id goes into the arguments so that the no-argument constructor, which the system uses
     * when it rebuilds the sheet, can read it back.
     */
    constructor(fanClubId: String) : this() {
        arguments = bundleOf("fanClubId" to fanClubId)
    }

    // Kept in the arguments, so a sheet rebuilt by the system shows the same fan club's disguises.
    val fanClubId: String get() = requireArguments().getString("fanClubId")!!

    private lateinit var liveApiService: LiveApiService
    private lateinit var binding: DialogDressCenterBinding
    /**
     * Starts at 1 to match chip1, which onCreateView checks before the first load.
     */
    private var disguiseType = 1
    private val disguiseAdapter = DisguiseAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogDressCenterBinding.inflate(layoutInflater)
        liveApiService = EntryPointAccessors.fromApplication(
            binding.root.context,
            ExampleContentProviderEntryPoint::class.java
        ).analyticsService().create(LiveApiService::class.java)

        binding.imgClose.setOnClickListener { dismiss() }
        // Three columns; the spacing decoration is built with the same span count.
        binding.rvDress.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.rvDress.addItemDecoration(GridSpaceItemDecoration(3, 20, 20))
        binding.rvDress.adapter = disguiseAdapter
        disguiseAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as DisguiseBean
            when {
                // A locked item shows its unlock level, for example level 5 shows "Lv.5解锁". An
                // item already in use matches neither branch, so a tap on it does nothing.
                !item.unlock -> ToastUtils.showShort("Lv.${item.level}解锁")
                !item.used -> useDisguise(item)
            }
        }
        binding.rgDress.setOnCheckedChangeListener { _, checkedId ->
            disguiseType = when (checkedId) {
                R.id.chip2 -> 2
                R.id.chip3 -> 3
                R.id.chip4 -> 4
                else -> 1
            }
            loadDisguises()
        }

        // The switch shows the server's setting: 1 means on and any other value off. It keeps its
        // layout state until the answer arrives.
        requestCall(
            request = { liveApiService.getAutoUseDisguiseConfig() },
            onSuccess = { binding.switch10.isChecked = it == 1 }
        )
        binding.switch10.setOnClickListener {
            // A click has already toggled the switch when this runs, so auto is the new value. On
            // failure the switch is set back: auto 1 turns it off again.
            val auto = if (binding.switch10.isChecked) 1 else 0
            requestCall(
                request = { liveApiService.setAutoUseDisguiseConfig(auto) },
                onFail = { _, _, msg ->
                    binding.switch10.isChecked = auto != 1
                    ToastUtils.showShort(msg)
                }
            )
        }
        binding.chip1.isChecked = true
        loadDisguises()
        return binding.root
    }

    private fun loadDisguises() {
        requestCall(
            request = { liveApiService.getDisguiseList(disguiseType, fanClubId) },
            onSuccess = { disguiseAdapter.setList(it) },
            onSuccessAny = { disguiseAdapter.setList(null) },
            onFail = { _, _, msg -> ToastUtils.showShort(msg) }
        )
    }

    private fun useDisguise(item: DisguiseBean) {
        // Both success callbacks run this same block, so the event is posted and the tab reloaded
        // whichever success path requestCall takes.
        val worn = {
            EventBus.getDefault().post(DisguiseEvent(item.disguiseType, item.id))
            loadDisguises()
        }
        requestCall(
            request = { liveApiService.useDisguise(item.disguiseType, item.id, fanClubId) },
            onSuccess = { worn() },
            onSuccessAny = worn,
            onFail = { _, _, msg -> ToastUtils.showShort(msg) }
        )
    }
}
