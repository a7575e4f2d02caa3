/*
 * Hosts the contact list screen: it inflates its layout, wires the back and right-side buttons,
 * and on first creation adds a contact fragment built with isIm false, which hides its add button
 * and header.
 */
package com.veltaza.torrelia.im.component.contact

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentTransaction
import com.veltaza.torrelia.im.component.contact.activity.TextForwardActivity
import com.veltaza.torrelia.im.databinding.ActivityContactBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ContactActivity :Hilt_ContactActivity(){

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityContactBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.imgBack.setOnClickListener { finish() }
        binding.tvRight.setOnClickListener {
            TextForwardActivity.start(this)
        }

        // Only on a fresh start; after recreation the fragment manager restores the existing
        // fragment, so adding here would stack a second copy.
        if (savedInstanceState == null) {
            val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
            transaction.add(binding.flContent.id, ContactFragment.newInstance(false))
            transaction.commitAllowingStateLoss()
        }
    }

}
