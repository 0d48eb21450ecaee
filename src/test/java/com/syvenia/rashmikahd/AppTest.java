/*
 * Drives each screen through its views under Robolectric, against one server process that answers
 * all requests of the class. list builds a screen and returns its recycler_view. row scrolls a
 * position into view and waits for its holder. tap clicks a view and returns the Intent it
 * started. The tests check paging (scroll to the last row, wait for one more item), the gallery
 * and full image a post opens, the search filter, a category's gallery, and the links of the apps.
 */
package com.syvenia.rashmikahd;

import static org.junit.Assert.assertEquals;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/** Each screen of the app through its views, against the stand-in server of stubs/ and its data. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Shared by every test in the class: started before the first test and destroyed after the
     * last.
     */
    private static Process server;

    @BeforeClass
    public static void startServer() throws Exception {
        // stderr is thrown away, while stdout stays a pipe so the next line can read the ready
        // message from it.
        server = new ProcessBuilder("python3", "stubs/server.py").redirectError(ProcessBuilder.Redirect.DISCARD).start();
        // It prints a line once it listens; where one already listens, it stops and that one answers.
        new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
    }

    @AfterClass
    public static void stopServer() {
        // Stops only the process started here. If that process quit because another server was
        // already listening, the other server keeps running.
        server.destroy();
    }

    private static RecyclerView list(Class<? extends Activity> screen, Intent intent) {
        // setup takes the activity through create, start and resume, so its layout exists and its
        // first request has been sent.
        return Robolectric.buildActivity(screen, intent).setup().get().findViewById(R.id.recycler_view);
    }

    private static View row(RecyclerView list, int position) throws InterruptedException {
        // A RecyclerView only makes holders for rows near the screen, so the position is scrolled
        // into view first. The wait runs the looper until layout has made the holder.
        list.scrollToPosition(position);
        Wait.until(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static Intent tap(View view) {
        view.performClick();
        // Takes the next Intent recorded as started, so the Intent from each tap is read once.
        return shadowOf(getApplication()).getNextStartedActivity();
    }

    private static Intent fromMain(int button) {
        // Builds a fresh MainActivity on each call and keeps only the button's Intent, which the
        // test hands to list to open that screen as the button would.
        return tap(Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(button));
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void postsListPageByPage() throws Exception {
        RecyclerView posts = list(MainActivity.class, null);
        assertEquals("Latest HD Photos", text(row(posts, 0), R.id.title_post));
        // Only the first page has loaded at this point: ten posts.
        assertEquals(10, posts.getAdapter().getItemCount());

        // Bringing row 9 into view puts the list at its end, which makes PagedActivity ask for
        // page 2; here that page holds one post.
        row(posts, 9);
        Wait.until(() -> posts.getAdapter().getItemCount() == 11);
        assertEquals("Red Carpet HD", text(row(posts, 10), R.id.title_post));
    }

    @Test
    public void postOpensItsGalleryAndAnImageOpensFull() throws Exception {
        // The post image of the first row starts the gallery; its Intent carries postId, and the
        // gallery screen is built from that Intent.
        RecyclerView gallery = list(GalleryActivity.class, tap(row(list(MainActivity.class, null), 0).findViewById(R.id.post_image)));
        // Post 1 has two images and a file that is none.
        Wait.until(() -> gallery.getAdapter().getItemCount() == 2);

        Intent full = tap(row(gallery, 1));
        // The expected URL is built from the apps_url resource, so the check follows whatever base
        // the resources set.
        assertEquals(getApplication().getString(R.string.apps_url) + "img/p1-2.png", full.getStringExtra("imageUrl"));
        ImageView image = Robolectric.buildActivity(ViewActivity.class, full).setup().get().findViewById(R.id.full_image);
        // Glide loads in the background; the drawable is set only after the looper runs its
        // result.
        Wait.until(() -> image.getDrawable() != null);
    }

    @Test
    public void searchFiltersPostsByTitle() throws Exception {
        RecyclerView found = list(SearchActivity.class, fromMain(R.id.search_button));
        Wait.until(() -> found.getAdapter().getItemCount() == 10);
        EditText query = ((Activity) found.getContext()).findViewById(R.id.search_text);
        // Mixed case: matching "Goa Photoshoot" shows that the filter ignores case.
        query.setText("gOA");
        Wait.until(() -> found.getAdapter().getItemCount() == 1);
        assertEquals("Goa Photoshoot", text(row(found, 0), R.id.search_title));
        // The search row's thumbnail opens the gallery with the post's int id under postId.
        assertEquals(5, tap(row(found, 0).findViewById(R.id.thumbImage)).getIntExtra("postId", 0));

        // Clearing the query brings all ten posts back.
        query.setText("");
        Wait.until(() -> found.getAdapter().getItemCount() == 10);
    }

    @Test
    public void categoryOpensTheGalleryOfItsId() throws Exception {
        View latest = row(list(CategoryActivity.class, fromMain(R.id.category_button)), 0);
        assertEquals("Latest", text(latest, R.id.cat_name));
        Intent intent = tap(latest.findViewById(R.id.category_post_image));
        // The category id travels as a String under catId, which GalleryActivity passes to
        // getGallery as it is.
        assertEquals("1", intent.getStringExtra("catId"));
        RecyclerView gallery = list(GalleryActivity.class, intent);
        Wait.until(() -> gallery.getAdapter().getItemCount() == 2);
    }

    @Test
    public void appsListPageByPageAndOpenTheirLinks() throws Exception {
        RecyclerView apps = list(AppsActivity.class, fromMain(R.id.apps_button));
        assertEquals("App 1", text(row(apps, 0), R.id.cat_name));
        assertEquals(10, apps.getAdapter().getItemCount());
        row(apps, 9);
        // The apps list pages the same way; page 2 holds one more app.
        Wait.until(() -> apps.getAdapter().getItemCount() == 11);

        Intent link = tap(row(apps, 10).findViewById(R.id.category_post_image));
        // Tapping an app's image sends a VIEW Intent whose data is that app's URL, so the link
        // opens outside the app.
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://apps.example/11", link.getDataString());
    }
}
