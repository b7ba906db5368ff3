/*
 * Shows the topic name at once, then reads the matching HTML asset into a byte buffer and renders
 * it as styled text in the description view.
 */
package quiz.java.programming;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.text.Html;
import android.widget.TextView;

import com.melnykov.fab.FloatingActionButton;

import java.io.InputStream;

/**
 * Shows one tutorial topic, named by the "note" extra: its title and its page, the asset
 * tutorial/[topic].html. The share button hands both to Share_app.
 */
public class Tutorial extends ActionBarActivity {

    TextView titleView, descView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tutorial);

        titleView = (TextView) findViewById(R.id.title_tv);
        descView = (TextView) findViewById(R.id.desc_tv);
        FloatingActionButton button = (FloatingActionButton) findViewById(R.id.fab_share);
        button.setOnClickListener(new TutorialShareListener(this));

        String topic = getIntent().getStringExtra("note");
        titleView.setText(topic);
        try {
            InputStream inputStream = getAssets().open("tutorial/" + topic + ".html");
            // The buffer size comes from available(), and the bytes are decoded with the
            // platform's default charset.
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            inputStream.close();
            descView.setText(Html.fromHtml(new String(buffer)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
