/*
 * Mirrors the background list setting into the named preference file that LiveWallpaperEngine
 * reads. For each selected value from "0" to "9" it sets the list's index and stores the same
 * number as the int "Background". For example, choosing "3" stores 3, and the engine then decodes
 * drawable a4.
 */
package com.dordelia.ramadanwallpapers;

import android.preference.Preference;

final class BackgroundChangeListener
    implements Preference.OnPreferenceChangeListener
{

    BackgroundChangeListener(Prefs paramPrefs)
    {
        prefs = paramPrefs;
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object obj)
    {
        // Each branch matches one exact string, and at most one can match. Any other value stores
        // nothing, yet the change is still accepted below.
        if(obj.equals("0"))
        {
            prefs.backgroundList.setValueIndex(0);
            prefs.editor.putInt("Background", 0);
            // commit writes to disk before returning, so the engine's next loadBackground sees the
            // new index.
            prefs.editor.commit();
        }
        if(obj.equals("1"))
        {
            prefs.backgroundList.setValueIndex(1);
            prefs.editor.putInt("Background", 1);
            prefs.editor.commit();
        }
        if(obj.equals("2"))
        {
            prefs.backgroundList.setValueIndex(2);
            prefs.editor.putInt("Background", 2);
            prefs.editor.commit();
        }
        if(obj.equals("3"))
        {
            prefs.backgroundList.setValueIndex(3);
            prefs.editor.putInt("Background", 3);
            prefs.editor.commit();
        }
        if(obj.equals("4"))
        {
            prefs.backgroundList.setValueIndex(4);
            prefs.editor.putInt("Background", 4);
            prefs.editor.commit();
        }
        if(obj.equals("5"))
        {
            prefs.backgroundList.setValueIndex(5);
            prefs.editor.putInt("Background", 5);
            prefs.editor.commit();
        }
        if(obj.equals("6"))
        {
            prefs.backgroundList.setValueIndex(6);
            prefs.editor.putInt("Background", 6);
            prefs.editor.commit();
        }
        if(obj.equals("7"))
        {
            prefs.backgroundList.setValueIndex(7);
            prefs.editor.putInt("Background", 7);
            prefs.editor.commit();
        }
        if(obj.equals("8"))
        {
            prefs.backgroundList.setValueIndex(8);
            prefs.editor.putInt("Background", 8);
            prefs.editor.commit();
        }
        if(obj.equals("9"))
        {
            prefs.backgroundList.setValueIndex(9);
            prefs.editor.putInt("Background", 9);
            prefs.editor.commit();
        }
        // Returning true lets the ListPreference keep the new value in its own storage as well.
        return true;
    }

     final Prefs prefs;
}
