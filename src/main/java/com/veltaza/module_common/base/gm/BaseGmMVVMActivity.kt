/*
 * Adds toolbar helpers on top of BaseActivity, such as title, colours, navigation icon, elevation
 * and up button, plus status and navigation bar colours. The toolbar and toolbarTitle fields are
 * lateinit, so each helper that touches them throws until they are set.
 */
package com.veltaza.module_common.base.gm

import android.os.Build
import android.view.MenuItem
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

abstract class BaseGmMVVMActivity : BaseActivity() {

    private lateinit var toolbar: Toolbar
    private lateinit var toolbarTitle: TextView

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {

        val itemId = menuItem.itemId
        // The home/up button works as back, and the item is then still passed on to super.
        if (itemId == android.R.id.home) {
            super.onBackPressed()
        }

        return super.onOptionsItemSelected(menuItem)
    }

    fun setFlat() {
        // On Lollipop and later the toolbar's own elevation is cleared; on older versions the
        // action bar's elevation is cleared, if there is one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            toolbar.elevation = 0f
        } else {
            if (supportActionBar != null) {
                supportActionBar!!.elevation = 0f
            }
        }

    }

    fun setTitle(title: String?) {
        toolbarTitle.setText(title)
    }

    fun setToolbarVisibility(visibility: Int) {
        toolbar.visibility = visibility
    }

    fun setWindowColor(windowColor: Int, navColor: Int) {
        val window = window
        // This flag is needed for the colours below to be drawn; both arguments are colour
        // resource ids.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(this, windowColor)
        // Passing 0 keeps the current navigation bar colour.
        if (navColor != 0)
            window.navigationBarColor = ContextCompat.getColor(this, navColor)
    }

    fun setToolbarColor(bgid: Int, txtid: Int) {
        toolbar.setBackgroundResource(bgid)
        toolbarTitle.setTextColor(ContextCompat.getColor(this, txtid))
    }

    fun setToolbarNavigationIcon(id: Int) {
        toolbar.setNavigationIcon(id)
    }

    fun setToolbarEnabled() {
        if (supportActionBar != null) {
            // Hides the up arrow; nothing happens when there is no support action bar.
            supportActionBar!!.setDisplayHomeAsUpEnabled(false)
        }
    }

}
