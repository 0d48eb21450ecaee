/*
 * Starts MainActivity under Robolectric with native graphics and waits until the first posts reach
 * the list. It then draws the whole window into a PNG and prints the title of every loaded post.
 * Wait runs the main looper while the answers come in.
 */
package com.syvenia.rashmikahd;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/** The start, which surefire's default includes skip: run it as the README says. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        View screen = Robolectric.buildActivity(MainActivity.class).setup().get().getWindow().getDecorView();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        Wait.until(() -> list.getChildCount() > 0);
        // Rows appear before their images do; settle gives the image loads half a second so that
        // they show in the picture.
        Wait.settle();
        // The bitmap takes the decor view's size, which is only known after setup has laid out the
        // window.
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shot));
        // The path is relative to the working directory, so a target directory must exist there,
        // or opening the stream throws.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        RecyclerView.Adapter<RecyclerView.ViewHolder> posts = (RecyclerView.Adapter) list.getAdapter();
        for (int i = 0; i < posts.getItemCount(); i++) {
            // Each position is bound on a fresh holder of view type 0 that is not attached to the
            // list, so every loaded item prints, not just the rows on screen.
            RecyclerView.ViewHolder row = posts.createViewHolder(list, 0);
            posts.bindViewHolder(row, i);
            System.out.println(((TextView) row.itemView.findViewById(R.id.title_post)).getText());
        }
    }
}
