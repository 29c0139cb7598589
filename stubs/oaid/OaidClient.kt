package oaid

import android.content.Context

import java.util.UUID

/**
 * Stand-in for the phone's OAID identifier service, an SDK that is not served: it hands out one
 * anonymous id per install and keeps it.
 */
object OaidClient {

    fun getOaid(context: Context): String {
        val sp = context.getSharedPreferences("oaid_stub", Context.MODE_PRIVATE)
        return sp.getString("oaid", null) ?: UUID.randomUUID().toString().also {
            sp.edit().putString("oaid", it).apply()
        }
    }
}
