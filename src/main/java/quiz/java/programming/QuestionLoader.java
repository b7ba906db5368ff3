/*
 * Fetches the quiz questions in the background while a progress dialog blocks the game screen,
 * then shows a question. onPreExecute builds and shows the dialog on the UI thread. doInBackground
 * stores the parsed result in the screen's questionsJson, and onPostExecute dismisses the dialog
 * and calls showNextQuestion.
 */
package quiz.java.programming;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.widget.Toast;

import java.io.IOException;

import org.json.JSONException;

class QuestionLoader extends AsyncTask<String, String, String>
{
    final Gamescreen gameScreen;

    QuestionLoader(Gamescreen gamescreen)
    {
        gameScreen = gamescreen;
    }

    /**
     * Always returns null, because the result is kept in gameScreen.questionsJson. A failed load,
     * or a success value other than 1, only shows a toast, and onPostExecute still goes on to show
     * a question.
     */
    private String loadQuestions(String... args)
    {
        try
        {
            // A stored "question_server" preference points at another address than the quiz's own.
            gameScreen.questionsJson=gameScreen.loadJson(gameScreen.prefs.getString("question_server","http://questions.example/app/javaquiz.php"));
            int success=gameScreen.questionsJson.getInt("success");
            if (success!=1)
            {
                showToast(gameScreen.questionsJson.getString("MESSAGE"));
            }
        }
        catch (JSONException | IOException e)
        {
            e.printStackTrace();
            showToast("Oops. Something went wrong! Please try again.");
        }
        return null;
    }

    private void showToast(final String message)
    {
        // toasts have to be shown on the UI thread
        gameScreen.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                Toast.makeText(gameScreen,message,Toast.LENGTH_SHORT).show();
            }
        });
    }

    protected void onQuestionsLoaded(String string)
    {
        gameScreen.progressDialog.dismiss();
        gameScreen.showNextQuestion();
    }

    @Override
    protected String doInBackground(String... strings) {
        return loadQuestions(strings);
    }

    @Override
    protected void onPostExecute(String result) {
        onQuestionsLoaded(result);
    }

    @Override
    protected  void onPreExecute()
    {
        super.onPreExecute();
        gameScreen.progressDialog = new ProgressDialog(gameScreen);
        gameScreen.progressDialog.setMessage("Loading questions...");
        gameScreen.progressDialog.setIndeterminate(false);
        // The dialog cannot be cancelled, so the user waits until onQuestionsLoaded dismisses it.
        gameScreen.progressDialog.setCancelable(false);
        gameScreen.progressDialog.show();
    }
}
