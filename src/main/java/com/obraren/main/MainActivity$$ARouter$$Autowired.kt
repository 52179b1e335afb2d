package com.obraren.main

import com.alibaba.android.arouter.facade.template.ISyringe

// as arouter-compiler generates it
class `MainActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as MainActivity
        substitute.tabID = substitute.intent.getIntExtra("tabID", substitute.tabID)
    }
}
