package com.syvenia.rashmikahd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.imageio.ImageIO;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/** The app's jobs through its own screens, against a MockWebServer on the port of its base URLs. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final MockWebServer server = new MockWebServer();
    private final List<String> paths = new Vector<>();
    private String url;

    @Before
    public void start() throws Exception {
        Logger.getLogger(MockWebServer.class.getName()).setLevel(Level.SEVERE);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", png);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                paths.add(request.getPath());
                String body = answer(request.getPath());
                return request.getPath().endsWith(".png") ? new MockResponse().setBody(new Buffer().write(png.toByteArray()))
                        : body == null ? new MockResponse().setResponseCode(404) : new MockResponse().setBody(body);
            }
        });
        server.start(HttpUrl.get(getApplication().getString(R.string.api_url)).port());
        url = server.url("/").toString();
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    /** Twelve posts on two pages; post 7's gallery has two images and a file that is none. */
    private String answer(String path) {
        if (path.equals("/api/get_categories")) return "{\"data\":[{\"id\":7,\"cat_name\":\"Sarees\",\"image\":\"s.jpg\"}]}";
        if (path.startsWith("/api/get_category_posts/")) {
            return path.endsWith("page=1") ? posts(1, 10) : path.endsWith("page=2") ? posts(11, 12) : posts(1, 0);
        }
        String image = "{\"images\":{\"full\":{\"url\":\"" + url + "%s.png\"}}}";
        return path.endsWith("/api/get_post/?&id=7") ? "{\"post\":{\"attachments\":[" + String.format(image, "a")
                + ",{\"url\":\"notes.pdf\"}," + String.format(image, "b") + "]}}" : null;
    }

    private String posts(int first, int last) {
        List<String> posts = new ArrayList<>();
        for (int id = first; id <= last; id++) {
            posts.add(String.format("{\"id\":%d,\"title\":\"Post %d\",\"thumbnail\":\"%s\"}", id, id, url + id + ".png"));
        }
        return "{\"posts\":[" + String.join(",", posts) + "]}";
    }

    private static RecyclerView list(Class<? extends Activity> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get().findViewById(R.id.recycler_view);
    }

    private static View row(RecyclerView list, int position) throws InterruptedException {
        list.scrollToPosition(position);
        Wait.until(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static Intent tap(View view) {
        view.performClick();
        return shadowOf(getApplication()).getNextStartedActivity();
    }

    private static Intent fromMain(int button) {
        return tap(Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(button));
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void postsListPageByPage() throws Exception {
        RecyclerView posts = list(MainActivity.class, null);
        assertEquals("Post 1", text(row(posts, 0), R.id.title_post));
        assertEquals(10, posts.getAdapter().getItemCount());

        row(posts, 9);
        Wait.until(() -> posts.getAdapter().getItemCount() == 12);
        assertTrue(paths.contains("/api/get_category_posts/?number=10&include=id,title,thumbnail&slug=rashmika-mandanna&page=2"));
        assertEquals("Post 12", text(row(posts, 11), R.id.title_post));
    }

    @Test
    public void postOpensItsGalleryAndAnImageOpensFull() throws Exception {
        Intent intent = tap(row(list(MainActivity.class, null), 6).findViewById(R.id.post_image));
        RecyclerView gallery = list(GalleryActivity.class, intent);
        Wait.until(() -> gallery.getAdapter().getItemCount() == 2);

        Intent full = tap(row(gallery, 1));
        assertEquals(url + "b.png", full.getStringExtra("imageUrl"));
        ImageView image = Robolectric.buildActivity(ViewActivity.class, full).setup().get().findViewById(R.id.full_image);
        Wait.until(() -> image.getDrawable() != null);
    }

    @Test
    public void categoryOpensTheGalleryOfItsId() throws Exception {
        View sarees = row(list(CategoryActivity.class, fromMain(R.id.category_button)), 0);
        assertEquals("Sarees", text(sarees, R.id.cat_name));
        Intent intent = tap(sarees.findViewById(R.id.category_post_image));
        assertEquals("7", intent.getStringExtra("catId"));
        RecyclerView gallery = list(GalleryActivity.class, intent);
        Wait.until(() -> gallery.getAdapter().getItemCount() == 2);
    }

    @Test
    public void unknownPostShowsAnEmptyGallery() throws Exception {
        RecyclerView gallery = list(GalleryActivity.class, new Intent().putExtra("postId", 99));
        Wait.until(() -> paths.contains("/api/get_post/?&id=99"));
        Wait.settle();
        assertEquals(0, gallery.getAdapter().getItemCount());
    }

    @Test
    public void searchFiltersPostsByTitle() throws Exception {
        RecyclerView found = list(SearchActivity.class, fromMain(R.id.search_button));
        Wait.until(() -> found.getAdapter().getItemCount() == 10);
        EditText query = ((Activity) found.getContext()).findViewById(R.id.search_text);
        query.setText("pOST 1");
        Wait.until(() -> found.getAdapter().getItemCount() == 2);
        assertEquals("Post 10", text(row(found, 1), R.id.search_title));
        assertEquals(10, tap(row(found, 1).findViewById(R.id.thumbImage)).getIntExtra("postId", 0));

        query.setText("");
        Wait.until(() -> found.getAdapter().getItemCount() == 10);
    }
}
