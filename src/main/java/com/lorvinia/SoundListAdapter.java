/*
 * Backs a list whose rows show a title and a subtitle from two parallel arrays, plus a play
 * button. Pressing the button plays a raw resource sound through the shared AppState MediaPlayer,
 * chosen by row position plus AppState.firstWordIndex. playSound and buildSoundUri leave the
 * chosen index and URI in AppState.
 */
package com.lorvinia;

import android.app.Activity;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import hungarian.courses.offline.R;

public class SoundListAdapter extends ArrayAdapter {

    TextView titleView;
    TextView subtitleView;
    ImageButton playButton;
    private final Activity activity;
    private final String[] titles;
    /**
     * Indexed with the same positions as titles, whose length sets the row count, so it must be at
     * least as long.
     */
    private final String[] subtitles;

    public SoundListAdapter(Activity activity, String[] titles, String[] subtitles) {

        super(activity, R.layout.customlistview, titles);
        this.activity = activity;
        this.titles = titles;
        this.subtitles = subtitles;
    }

    /**
     * An index outside 0 to 129 leaves soundIndex unchanged, so the previous sound plays again;
     * for example 135 replays whatever played last. Errors from setDataSource and prepare are
     * swallowed, and reset comes first so a used player accepts a new source.
     */
    public void playSound(double position) {

        if (position >= 0 && position < 130) {
            AppHelper.AppState.soundIndex = (int) position;
        }
        AppHelper.AppState.soundUri = buildSoundUri(AppHelper.AppState.soundIndex);
        AppHelper.AppState.mediaPlayer.reset();

        try {
            AppHelper.AppState.mediaPlayer.setDataSource(
                AppHelper.AppState.appContext,
                Uri.parse(AppHelper.AppState.soundUri));
        } catch (Exception e) {
        }

        try {
            AppHelper.AppState.mediaPlayer.prepare();
        } catch (Exception e) {
        }

        if (AppHelper.AppState.mediaPlayer.isPlaying()) {
            AppHelper.AppState.mediaPlayer.stop();
        }
        AppHelper.AppState.mediaPlayer.start();
    }

    public View getView(final int position, View view, ViewGroup parent) {

        LayoutInflater inflater = activity.getLayoutInflater();
        // A fresh row is inflated on every call, and the three view fields end up holding the
        // views of the last row built.
        View rowView = inflater.inflate(R.layout.customlistview, null, true);
        titleView = rowView.findViewById(R.id.text111);
        subtitleView = rowView.findViewById(R.id.text222); titleView.setText(titles[position]);
        subtitleView.setText(subtitles[position]);
        playButton = rowView.findViewById(R.id.imageButton67);
        playButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                notifyDataSetChanged();
                // firstWordIndex shifts the row position into the app-wide sound numbering.
                playSound(position + AppHelper.AppState.firstWordIndex);
            }
        });
        return rowView;
    }

    private String buildSoundUri(int position) {

        // Sound files are numbered from one: index 0 maps to ".../raw/a1", index 9 to
        // ".../raw/a10".
        AppHelper.AppState.soundUri = "android.resource://" +
                AppHelper.AppState.packageName +
                "/raw/a" + Integer.toString(position + 1);
        return AppHelper.AppState.soundUri;
    }
}
