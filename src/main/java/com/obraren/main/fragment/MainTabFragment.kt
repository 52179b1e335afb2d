/*
 * Builds a RadioGroup with one button per MainTab from the fragment arguments and checks the
 * button whose index equals the tabID argument.
 */
package com.obraren.main.fragment

import android.os.Bundle
import android.view.*
import android.widget.*
import com.obraren.main.MainTab
import com.obraren.tool.base.fragment.AbstractFragment

class MainTabFragment : AbstractFragment<MainTab>() {
    private lateinit var tabGroup: RadioGroup

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): RadioGroup {
        tabGroup = RadioGroup(context)
        // Throws if the arguments lack a tabs list.
        requireArguments().getParcelableArrayList<MainTab>(tabsKey())!!.forEach { tabGroup.addView(RadioButton(context).apply { text = it.name }) }
        switchTabByValue(requireArguments().getInt(tabIDKey()))
        return tabGroup
    }

    /**
     * An index with no child, for example 5 with three tabs, falls back to the first button.
     */
    fun switchTabByValue(value: Int) {
        ((tabGroup.getChildAt(value) ?: tabGroup.getChildAt(0)) as RadioButton).isChecked = true
    }

    companion object {
        fun tabsKey() = "tabs"
        fun tabIDKey() = "tabID"
    }
}
