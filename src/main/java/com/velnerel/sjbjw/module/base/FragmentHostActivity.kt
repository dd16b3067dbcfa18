package com.velnerel.sjbjw.module.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** Shows the fragment named by the "fragment" extra; the other extras become its arguments. */
class FragmentHostActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After a restart the fragment manager brings the fragment back itself.
        if (savedInstanceState == null) {
            val name = intent.getStringExtra("fragment")
            if (name == null) {
                finish()
                return
            }
            val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, name)
            fragment.arguments = intent.extras
            supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commit()
        }
    }
}
