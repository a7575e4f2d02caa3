/*
 * Holds the display settings for one tab: colour and icon values, a title value, an iconAnim
 * string and a fragment class. A Tab can only be created through Builder. Builder's chained
 * setters collect these values, and build copies them into a new Tab. The builder never sets msg,
 * viewStub or container, so they stay null until they are set directly on the built Tab.
 */
package com.veltaza.library.base

import android.view.View
import android.view.ViewStub
import android.widget.TextView

class Tab private constructor() {
    var color: Int = 0
    var colorGray: Int = 0
    var colorSelected: Int = 0
    var title: Int = 0
    var icon: Int = 0
    var iconGray: Int = 0
    var iconSelected: Int = 0
    var iconAnim: String = ""
    var fragment: Class<*>? = null
    /**
     * The builder does not fill this field; it is null on every freshly built Tab.
     */
    var msg: TextView? = null
    var viewStub: ViewStub? = null
    var container: View? = null

    /**
     * Each setter stores one value and returns this same builder so calls can be chained. Any
     * value that is never set stays 0, or null for fragment, when build runs.
     */
    class Builder {
        private var color: Int = 0
        private var colorGray: Int = 0
        private var colorSelected: Int = 0
        private var title: Int = 0
        private var iconSelected: Int = 0
        private var icon: Int = 0
        private var iconGray: Int = 0
        private var iconAnim: String = ""
        private var fragment: Class<*>? = null

        fun title(title: Int): Builder {
            this.title = title
            return this
        }

        fun color(color: Int): Builder {
            this.color = color
            return this
        }

        fun colorGray(colorGray: Int): Builder {
            this.colorGray = colorGray
            return this
        }

        fun colorSelected(colorSelected: Int): Builder {
            this.colorSelected = colorSelected
            return this
        }

        fun icon(icon: Int): Builder {
            this.icon = icon
            return this
        }

        fun iconGray(iconGray: Int): Builder {
            this.iconGray = iconGray
            return this
        }

        fun iconSelected(iconSelected: Int): Builder {
            this.iconSelected = iconSelected
            return this
        }

        fun iconAnim(iconAnim: String): Builder {
            this.iconAnim = iconAnim
            return this
        }

        fun fragment(fragment: Class<*>?): Builder {
            this.fragment = fragment
            return this
        }

        /**
         * Each call creates a new Tab from the builder's current values. One builder can therefore
         * produce several tabs, and later setter calls do not change tabs that were already built.
         */
        fun build(): Tab {
            val tab = Tab()
            tab.title = title
            tab.color = color
            tab.colorGray = colorGray
            tab.colorSelected = colorSelected
            tab.icon = icon
            tab.iconGray = iconGray
            tab.iconSelected = iconSelected
            tab.fragment = fragment
            tab.iconAnim = iconAnim
            return tab
        }
    }

}
