/*
 * Injects the tabID intent extra into MainActivity and keeps the current tabID when the extra is
 * absent.
 */
package com.obraren.main

import com.alibaba.android.arouter.facade.template.ISyringe

// as arouter-compiler generates it
class `MainActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) = (target as MainActivity).run { tabID = intent.getIntExtra("tabID", tabID) }
}
