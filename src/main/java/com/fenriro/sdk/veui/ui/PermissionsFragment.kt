/*
 * Runs one multiple-permission request as soon as its view is created, then reports the outcome to
 * a Callback and pops itself by tag. The permissions come from arguments set by newInstance, which
 * rejects an empty array. The callback is the parent fragment if it implements Callback, otherwise
 * the host context, and it is cleared on detach. With neither, a log entry is written on attach
 * and results go unreported, though the fragment still closes.
 */
package com.fenriro.sdk.veui.ui

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.fenriro.sdk.veui.R
import com.fenriro.sdk.veui.ext.popFragmentByTag

class PermissionsFragment : Fragment(R.layout.fragment_permissions) {
    /**
     * Read lazily on first use, and throws if the fragment was made without the newInstance
     * arguments.
     */
    private val permissionsToRequest by lazy {
        arguments?.getStringArray(EXTRA_PERMISSIONS_TO_REQUEST)
            ?: throw IllegalStateException("Permissions must be set")
    }

    private var callback: Callback? = null

    /**
     * Registered as a property initializer, so it exists before the fragment is created, as the
     * result API requires.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { results ->
            if(results.containsValue(false)){
                // Any false result counts as denial, and only the denied names are passed, e.g.
                // camera granted and microphone denied passes just microphone.
                callback?.onPermissionDenied(results.filterValues { !it }.keys.toTypedArray())
                closeFragment()
            } else {
                callback?.onPermissionsGranted()
                closeFragment()
            }
        }

    private fun closeFragment(){
        requireActivity().supportFragmentManager.popFragmentByTag(TAG)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        callback = when {
            parentFragment is Callback -> parentFragment as Callback
            this.context is Callback -> this.context as Callback
            else -> {
                if (this.context == null) {
                    Log.wtf(javaClass.simpleName, "Fragment not attached to host")
                } else {
                    Log.wtf(javaClass.simpleName, "Can not get ${Callback::class.java.simpleName} callback")
                }
                null
            }
        }
    }

    override fun onDetach() {
        callback = null
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs each time the view is created, so a recreated view asks again.
        requestPermissionLauncher.launch(permissionsToRequest)
    }

    interface Callback {
        fun onPermissionsGranted()

        fun onPermissionDenied(permission: Array<String>)
    }

    companion object {
        const val TAG = "PermissionsFragment"

        private const val EXTRA_PERMISSIONS_TO_REQUEST = "EXTRA_PERMISSIONS_TO_REQUEST"

        fun newInstance(
            permissionsToRequest: Array<String>
        ): PermissionsFragment {
            return PermissionsFragment().also {
                if(permissionsToRequest.isEmpty()) throw IllegalStateException("Permissions must not be empty")
                it.arguments = bundleOf(
                    EXTRA_PERMISSIONS_TO_REQUEST to permissionsToRequest
                )
            }
        }
    }
}
