/*
 * Lets the user pick an app language from a fixed list, marks the one that matches the current
 * locale, and restarts the app after a choice. onCreate fills languages and flags the current one,
 * and setupRecyclerView binds them to rows. A row tap goes through changeLanguage, which asks for
 * confirmation, saves the choice in TinyDb, applies it with setLanguage and, after a delay, calls
 * restartApp2. restartApp2 relaunches the launcher activity and ends the process.
 */
package com.obvotor.hidephoto.video.locker.activities

import android.app.AlertDialog
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ActivityLanguageSelectionBinding
import app.lock.ui.LockedAppsViewModel
import app.util4.TinyDb
import com.obvotor.hidephoto.video.locker.R
import dmax.dialog.SpotsDialog
import adapter.RecyclerAdapter

class LanguageSelectionActivity : BaseBillingActivity() {
    override fun getViewModelClass(): Class<out androidx.lifecycle.ViewModel> {
        return LockedAppsViewModel::class.java
    }
    private lateinit var binding: ActivityLanguageSelectionBinding
    /**
     * Backing list for the rows; selected flags are changed in place, and the adapter is refreshed
     * with this same list.
     */
    var languages=ArrayList<Language>()

    /**
     * language_id is compared with the current locale's language code; selected drives the check
     * mark.
     */
    data class Language(val languagename:String,val language_id:String,var selected:Boolean)


    lateinit var tinyDB: TinyDb


    /**
     * On restart, every flag is cleared and data is marked. "id_name" is stored under
     * "selectedlanguage" (Hindi gives "hi_Hindi"), and a progress dialog shows while the locale is
     * applied. If data is not a Language, nothing is stored, but the delayed restart still runs.
     * Cancel only dismisses.
     */
    fun changeLanguage(data:Any)
    {
        val builder= AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.changelanguage))
        builder.setMessage(getString(R.string.appwillrestartoappluchanges))
        builder.setPositiveButton(getString(R.string.restart)) { dialog, which ->
            languages.forEach { it->  it.selected=false }
            val dialog1= SpotsDialog.Builder().setContext(this)
                .setMessage(getString(R.string.changinglanguage))
                .setCancelable(false).build()
            if(data is Language)
            {
                data.selected=true
                tinyDB.putString2("selectedlanguage","${data.language_id}_${data.languagename}")
                setLanguage(data.language_id)
                dialog1.show()
            }
            // The click callback runs on the main thread, so this Handler posts the 5000 ms
            // delayed restart there.
            val handler= Handler()
            handler.postDelayed(Runnable {
                dialog1.dismiss()
                restartApp2(this)
            },5000)
        }

        builder.setNegativeButton(getString(R.string.cancel),DismissClickListener())
        val dialog=builder.create()
        dialog.show()

    }

    fun setupRecyclerView()
    {
        binding.languageRecyclerview.layoutManager= LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false)
        val adapter=RecyclerAdapter.create()
        // Each row shows the language name, and the check image only for the selected entry.
        adapter.register(R.layout.language_item)
        {
            item,drawable ->
            if(item is Language)
            {
                drawable.setText(R.id.textView_name, item.languagename)

                if(item.selected)
                    drawable.setVisibility(R.id.imageView_selected,View.VISIBLE)
                else
                    drawable.setVisibility(R.id.imageView_selected,View.GONE)
            }

            // A tap opens the confirmation dialog, then rebinds the rows from languages.
            drawable.setOnClickListener(R.id.itemview)
            {
                changeLanguage(item!!)
                adapter.updateData(languages)
            }
        }.attachTo(binding.languageRecyclerview)

        adapter.updateData(languages)
    }

    class DismissClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }

    /**
     * makeRestartActivityTask starts the launcher activity as the root of a fresh task. exit(0)
     * then ends this process, so the app comes back up with the stored language. The !! throws if
     * the package has no launch intent.
     */
    fun restartApp2(context: Context) {
        val packageManager: PackageManager = context.getPackageManager()
        val intent: Intent = packageManager.getLaunchIntentForPackage(context.getPackageName())!!
        val componentName: ComponentName? = intent.component
        val mainIntent: Intent = Intent.makeRestartActivityTask(componentName)
        context.startActivity(mainIntent)
        Runtime.getRuntime().exit(0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= ActivityLanguageSelectionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        tinyDB=TinyDb(this)
        binding.imageViewDrawer.setOnClickListener { finish() }

        languages.add(Language("English","en",false))
        languages.add(Language("Hindi","hi",false))
        languages.add(Language("Arabic","ar",false))
        languages.add(Language("Urdu","ur",false))
        languages.add(Language("Spanish","es",false))

        // Only an entry whose code equals the locale's language is marked; if none matches, no row
        // is checked.
        val currentLanguage=getCurrentLocale().getLanguage()
        languages.forEach {
            if(it.language_id==currentLanguage)
                it.selected=true
        }

        setupRecyclerView()
    }
}
