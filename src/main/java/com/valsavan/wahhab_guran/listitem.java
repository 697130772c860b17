/*
 * Holds one entry's title and raw sound id; Gson serializes the field names Title and sound as the
 * JSON keys sent to IntentSound.
 */
package com.valsavan.wahhab_guran;

public class listitem {
    public String Title;
    public int sound;

    public listitem(String title, int sound) {
        Title = title;
        this.sound = sound;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public int getSound() {
        return sound;
    }

    public void setSound(int sound) {
        this.sound = sound;
    }
}
