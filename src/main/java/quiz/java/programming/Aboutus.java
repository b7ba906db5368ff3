/*
 * Screen that shows a fixed description of the app. onCreate loads the aboutus layout and puts the
 * HTML string, rendered as styled text, into the app_desc view.
 */
package quiz.java.programming;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.text.Html;
import android.widget.TextView;

public class Aboutus extends ActionBarActivity 
{
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{

		super.onCreate(savedInstanceState);
		setContentView(R.layout.aboutus);

		TextView textview = (TextView) findViewById(R.id.app_desc);

		String aboutText = "<b>#1 Application for Java</font></b><br/><br/>" +
				      "No need to carry books for Java programming.<br/>" +
				      "This app enables you to carry basic  <b>Tutorial</b> in your android.<br/>" +
				      "It contains about <b>100 programs</b>, many <b>Exam Questions</b> and <b>Test</b> also.<br/> " +
				      "This app has a very simple user interface and the contents can be easily understood by the users.<br/>" +
				      "This will definitely help u for preparing for interviews, tests and in many more ways.<br/> " +
				      "Wherever and whenever you require any information about Java you are just a click away.....<br/><br/>" +
				       "All the best.....";

	

		// Html.fromHtml turns the b and br tags into bold text and line breaks; setting the raw
		// string would show the tags literally.
		textview.setText( Html.fromHtml(  aboutText ) );

	}

}
