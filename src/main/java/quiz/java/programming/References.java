/*
 * Shows the references page. It reuses the tutorial layout, hides its share button, sets a fixed
 * title and renders the references.html asset as HTML in the description view.
 */
package quiz.java.programming;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.melnykov.fab.FloatingActionButton;

import java.io.InputStream;

public class References extends ActionBarActivity {

    TextView titleView, descView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.tutorial);

        titleView = (TextView) findViewById(R.id.title_tv);
        descView = (TextView) findViewById(R.id.desc_tv);
        FloatingActionButton button = (FloatingActionButton) findViewById(R.id.fab_share);
        button.setVisibility(View.INVISIBLE);

        try {
            titleView.setText("References");

            InputStream inputStream = getAssets().open("references.html");
            // The buffer is sized from available() and filled by one read, then decoded with the
            // platform default charset.
            int size = inputStream.available();
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            inputStream.close();
            String text = new String(buffer);
            descView.setText(Html.fromHtml(text));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
