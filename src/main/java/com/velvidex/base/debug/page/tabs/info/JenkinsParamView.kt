/*
 * Debug-panel tab that lists build parameters baked into a constant as key/value rows. initView
 * inflates a list layout and fills an InfoAdapter from getData. getData accepts the constant
 * either as raw JSON or as Base64, repairs text that was mis-decoded as Latin-1, and turns every
 * top-level JSON key into one row. Any decoding or parsing failure results in an empty list
 * instead of an exception.
 */
package com.velvidex.base.debug.page.tabs.info

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.velvidex.base.R
import com.velvidex.base.debug.page.base.BaseView
import com.velvidex.base.library.tool.MScreen
import com.velvidex.base.library.tool.log.MLog

import java.lang.ref.WeakReference

import okio.ByteString.Companion.decodeBase64

import org.json.JSONObject

class JenkinsParamView(weakActivity: WeakReference<Activity>) : BaseView(weakActivity) {

    companion object {
        private const val TAG = "JenkinsParamView"
        /**
         * Holds the build parameters either as JSON text starting with "{" or as Base64 that
         * getData decodes.
         */
        private const val JENKINS_PARAMS = "e2luaXRfa3Nfc2RrX3doZW5fbG9jazowLEJVSUxEX1VTRVI6Z3JvdXA3LHVzZV9hX2xhdW5jaF90aGVtZTpmYWxzZSxCUkFOQ0g6ZzctaGFvc2hpbGlubWVuLFBBQ0tBR0VfVFlQRTp0b3VmYW5nLEJVSUxEX1RZUEU6cmVsZWFzZSxDSEFOTkVMUzotQUxJWVVOX01BTl9DSEFOTkVMLHZlcnNpb25fY29kZToxMTEsdmVyc2lvbl9uYW1lOjEuMS4xLFNUUl9ERVNDOi3DpsKtwqPDpcK8wo/DpsKKwpXDpsKUwr7DpcKMwoUsQlVJTERfTlVNQkVSOjIwMzgsanVua2NvZGU6ZmFsc2UsbWFya2V0X2NoYW5uZWxfdWk6ZGVmYXVsdCxsaWJfYV9pbmNsdWRlX3N3aXRjaDowfQ=="
    }

    override fun initView() {
        // If the activity has already been collected, the method returns early and mRootView stays
        // unset.
        val context: Context = weakActivity.get() ?: return
        mRootView = LayoutInflater.from(context).inflate(R.layout.debug_plugin_list, null) as ViewGroup
        val recyclerView: RecyclerView? = mRootView?.findViewById(R.id.debug_plugin_list_layout)
        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        recyclerView?.layoutManager = layoutManager
        val adapter = InfoAdapter(context)
        // Sets the minimum width of the key column to 110 dp, converted to pixels for the current
        // screen density.
        adapter.keyMinWidth = MScreen.dp2px(110)
        adapter.updateData(getData())
        recyclerView?.adapter = adapter
    }

    override fun release() {
    }

    private fun getData(): ArrayList<InfoData> {
        // Text starting with "{" is used as is. Otherwise it is Base64-decoded as UTF-8, and an
        // invalid Base64 input becomes an empty string, which then fails parsing below.
        val paramsStr = if (JENKINS_PARAMS.startsWith("{")) JENKINS_PARAMS else (JENKINS_PARAMS.decodeBase64()?.utf8() ?: "")
        MLog.d(TAG, "Jenkins打包参数: $paramsStr")
        val paramsJson = try {
            // Encodes each character as a single Latin-1 byte and decodes the bytes as UTF-8,
            // undoing text that was read as Latin-1. For example, "Ã©" becomes bytes C3 A9 and
            // then "é". Characters above U+00FF turn into '?'.
            val params = String(paramsStr.toByteArray(Charsets.ISO_8859_1), Charsets.UTF_8)
            MLog.d(TAG, "转码后Jenkins打包参数: $params")
            JSONObject(params)
        } catch (e: Exception) {
            MLog.e(TAG, "Jenkins参数异常, ${e.message}")
            // Falling back to an empty object means a malformed parameter string shows an empty
            // list instead of crashing the debug page.
            JSONObject()
        }
        val list = ArrayList<InfoData>()
        val iterator = paramsJson.keys()
        while (iterator.hasNext()) {
            val key = iterator.next()
            // optString turns numbers, booleans and nested objects into their string form, so
            // every value can be shown as text.
            val value = paramsJson.optString(key)
            list.add(InfoData(key, value, 1))
        }
        return list
    }
}
