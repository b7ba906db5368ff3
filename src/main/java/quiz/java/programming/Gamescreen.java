/*
 * Screen for one quiz round. onCreate binds the views and preferences, then shows a rules dialog
 * that cannot be dismissed, and its Ok button goes to GameLoadDialogListener. Questions come from
 * the "product" array in questionsJson: showNextQuestion reads the entry at questionIndex, records
 * which radio button holds the right answer in correctOptionId, fills the views and advances the
 * index. loadJson downloads and parses a JSON body. The submit, cancel and exit-dialog listeners
 * receive this activity, and its round state (questionIndex, points, answered, correctOptionId,
 * questionsJson) is held in package-visible fields.
 */
package quiz.java.programming;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Gamescreen extends AppCompatActivity
{
	Button submitButton;
	Button cancelButton;
	
	RadioGroup optionGroup;
	RadioButton optionOne;
	RadioButton optionTwo;
	RadioButton optionThree;
	RadioButton optionFour;
	
	TextView pointsText;
	TextView questionText;
	TextView questionNoText;
	
	/**
	 * Index of the next question to read. After a successful showNextQuestion it equals the
	 * 1-based number of the question on screen.
	 */
	int questionIndex=0;
	int points=0;
	/**
	 * Holds the R.id of the option radio button with the right answer, so it can be compared with
	 * the group's checked id.
	 */
	int correctOptionId;
	
	String question;
	String optionA;
	String optionB;
	String optionC;
	String optionD;
	
	SharedPreferences prefs;
	Editor editor;
	/**
	 * resetGame sets this back to false at the start of each round.
	 */
	Boolean answered=false;
	
	/**
	 * Both static fields are shared by every instance, and each loadJson call overwrites them.
	 */
	static InputStream responseStream = null;
	static JSONObject responseJson = null;
	ProgressDialog progressDialog;
	JSONObject questionsJson = new JSONObject();
	JSONArray questionArray;
	
	
	private void bindViews()
	{
		cancelButton=(Button)findViewById(R.id.cancle_btn);
		submitButton=(Button)findViewById(R.id.submit_btn);
		
		optionGroup=(RadioGroup)findViewById(R.id.optiongroup);
		optionOne=(RadioButton)findViewById(R.id.option1);
		optionTwo=(RadioButton)findViewById(R.id.option2);
		optionThree=(RadioButton)findViewById(R.id.option3);
		optionFour=(RadioButton)findViewById(R.id.option4);
		
		questionText=(TextView)findViewById(R.id.question);
		questionNoText=(TextView)findViewById(R.id.question_no);
		pointsText=(TextView)findViewById(R.id.user_points);
		
		prefs= PreferenceManager.getDefaultSharedPreferences(getBaseContext());
		// The editor is created once here; with SharedPreferences.Editor, changes take effect only
		// when commit or apply is called.
		editor=prefs.edit();
	}
	
	private void showRulesDialog()
	{
		AlertDialog.Builder alert = new AlertDialog.Builder(this);
		alert.setTitle("Rules :");
		String message = "1. Attempting 10 Questions is compulsory.\n\n"
				+ "2. You'll get 2 Points for each right answer and -1 For wrong answer.\n\n"
				+ "3. After Answering 10 Questions your score will be added to the main score board.\n\n"
				+ "4. If you leave game at any stage the current progress will get discarded.";

		
		// Because the dialog is not cancelable, the back key and taps outside it do not close it,
		// so Ok is the only way forward.
		alert.setMessage(message).setCancelable(false)
				.setPositiveButton("Ok",new GameLoadDialogListener(this)).show();
	}
	
	
	/**
	 * Shows the question at questionIndex from the "product" array of questionsJson, then advances
	 * the index. Until questions load, questionsJson is empty. An index past the end or a missing key
	 * lands in the catch and shows a toast.
	 */
	final void showNextQuestion()
	{
		try 
		{

			questionArray = questionsJson.getJSONArray("product");
			// With questionIndex 0 this reads the first element, and after the increment below the
			// label shows "Que :  1 / 10".
			JSONObject questionObject = questionArray.getJSONObject(questionIndex);
			question = questionObject.getString("Question");
			optionA = questionObject.getString("A");
			optionB = questionObject.getString("B");
			optionC = questionObject.getString("C");
			optionD = questionObject.getString("D");
			String correctAnswer = questionObject.getString("Answer");

			// The index moves only after all six keys have been read, so an entry with a missing
			// key leaves the index unchanged.
			questionIndex++;
			
			// The check ignores case, so "b" picks option2, and any value other than A, B or C,
			// such as "D" or "", picks option4.
			if(correctAnswer.equalsIgnoreCase("A"))
				correctOptionId=R.id.option1;
			else if(correctAnswer.equalsIgnoreCase("B"))
				correctOptionId=R.id.option2;
			else if(correctAnswer.equalsIgnoreCase("C"))
				correctOptionId=R.id.option3;
			else
				correctOptionId=R.id.option4;

			
			questionText.setText(question);
			optionOne.setText(optionA);
			optionTwo.setText(optionB);
			optionThree.setText(optionC);
			optionFour.setText(optionD);
			// The total of 10 is fixed and does not depend on the length of the array.
			questionNoText.setText("Que :  " + (questionIndex) + " / 10");
			pointsText.setText(points+"  points");
			
		} 
		catch (JSONException e) 
		{
			e.printStackTrace();
			Toast.makeText(this, "Oops. Something went wrong! Please try again.", Toast.LENGTH_SHORT)
					.show();
		}

	}
	
	/**
	 * Starts the round over with the loaded questions: question 1, 0 points, nothing answered.
	 */
	final void resetGame()
	{
		// With the index at 0, the showNextQuestion call below shows the first question again with
		// 0 points.
		questionIndex=0;
		points=0;
		answered=false;
		submitButton.setText("Submit");
		// Removing each option's background colour and clearing the checked radio makes the first
		// question appear unmarked.
		for (RadioButton option : new RadioButton[]{optionOne, optionTwo, optionThree, optionFour})
			option.setBackgroundColor(Color.TRANSPARENT);
		optionGroup.clearCheck();
		showNextQuestion();
	}

	final void showExitDialog()
	{
		AlertDialog.Builder alert = new AlertDialog.Builder(this);
		alert.setTitle("Exit Quiz ?");
		alert.setMessage("Your current progress will be lost");
		alert.setPositiveButton("Exit",new GameExitDialogListener(this));
		alert.setNegativeButton("Cancel",new GameDismissListener(this));
		alert.show();
	}
	
	
	// Downloads the given URL and parses the response body as JSON. A failed request or read, or a
	// body that is not JSON, throws to the caller, and the stream is closed either way.
	public JSONObject loadJson(String url) throws IOException, JSONException
	{

		// The chain of calls started with url yields the body stream, which is kept in the static
		// responseStream.
		responseStream =new a.a.a.f.b.h().a(new a.a.a.b.a.g(url)).b().f();
		
		String json = "";
		
		try
		{
			// The reader decodes the stream as UTF-8, with a buffer size of 8 chars.
			BufferedReader reader = new BufferedReader(new InputStreamReader(responseStream, "utf-8"), 8);
			StringBuilder sb = new StringBuilder();
			
			String line = null;
			while ((line = reader.readLine()) != null)
			{
				// readLine strips line terminators, so each line gets "\n" back; for example
				// "{\r\n}" becomes "{\n}\n".
				sb.append(line + "\n");
			}
			
			json = sb.toString();
		} 
		finally 
		{
			// The stream is closed even when reading throws, but a failure inside the chained call
			// above leaves nothing open to close.
			responseStream.close();
		}

		// Parsing happens after the stream is closed, and an empty body such as "" throws
		// JSONException.
		responseJson = new JSONObject(json);

		return responseJson;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_gamescreen);
		
		bindViews();
		showRulesDialog();
		
		// Both listeners receive this activity so they can read and change its round state.
		submitButton.setOnClickListener(new GameActionListener(this));
		cancelButton.setOnClickListener(new GameResetListener(this));
		
	}
	
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
	{
       // Returning true consumes the back key, so the activity is not closed by the default
       // handling and the exit dialog decides instead; other keys go to super.
       if(keyCode== KeyEvent.KEYCODE_BACK)
       {
           showExitDialog();
           return true;
       }
       return super.onKeyDown(keyCode,event);
    }
}
