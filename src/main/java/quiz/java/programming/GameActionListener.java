/*
 * Drives the two-step cycle of each quiz question using one shared submit button. The first click
 * grades the checked option and the second click either moves to the next question or, after
 * question 10, ends the game. The answered flag on the Gamescreen records which half of the cycle
 * the button is in. Every view, score field and preference editor used here lives on that screen,
 * so the listener needs a screen whose views are already set up.
 */
package quiz.java.programming;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.Toast;

/**
 * GameActionListener handles submit/next button click
 */

class GameActionListener implements View.OnClickListener
{
    final Gamescreen gameScreen;

    GameActionListener(Gamescreen gamescreen)
    {
        gameScreen = gamescreen;
    }

    /**
     * Maps a radio button id to its option view and paints that view's background. An id that
     * matches none of the four options changes nothing, such as the -1 a group reports when
     * nothing is checked.
     */
    private void highlightOption(int optionId,int color)
    {
        switch (optionId)
        {
            case R.id.option1:gameScreen.optionOne.setBackgroundColor(color);break;
            case R.id.option2:gameScreen.optionTwo.setBackgroundColor(color);break;
            case R.id.option3:gameScreen.optionThree.setBackgroundColor(color);break;
            case R.id.option4:gameScreen.optionFour.setBackgroundColor(color);break;
        }

    }
    @Override
    public void onClick(View v)
    {
        if(!gameScreen.answered)
        {
            // The label names what the next click will do: on question 10 it ends the game rather
            // than loading another question.
            gameScreen.submitButton.setText(gameScreen.questionIndex==10 ? "Finish" : "Next");
            gameScreen.answered =true;

            //changing color of correct answer to green
            highlightOption(gameScreen.correctOptionId,Color.GREEN);
            if(gameScreen.correctOptionId== gameScreen.optionGroup.getCheckedRadioButtonId())
            {
                // correct answer was selected!
                gameScreen.points+=2;
                Toast.makeText(gameScreen, "Wow!!! +2 Point", Toast.LENGTH_SHORT).show();
            }
            else
            {
                // wrong, so going to highlight user selection
                int id= gameScreen.optionGroup.getCheckedRadioButtonId();
                // When nothing is checked the id is -1, so no option turns red, but the point is
                // still taken.
                highlightOption(id,Color.RED);
                gameScreen.points--;
                Toast.makeText(gameScreen,"Oops!!! -1 Points",Toast.LENGTH_SHORT).show();
            }
            gameScreen.pointsText.setText(gameScreen.points +"  points");

        }
        else
        {
            if (gameScreen.questionIndex==10)
            {
                // The running total is stored as a string, and a missing key falls back to "00",
                // which parses to 0. For example, a stored "12" plus 7 points earned writes "19".
                int previousScore= Integer.parseInt(gameScreen.prefs.getString("score","00"));
                int earnedPoints=gameScreen.points;
                int totalScore=previousScore+earnedPoints;
                Toast.makeText(gameScreen,"Hurrey "+ earnedPoints +" Points Earned",Toast.LENGTH_SHORT).show();
                gameScreen.editor.putString("score",""+totalScore);
                gameScreen.editor.apply();
                Intent i=new Intent(gameScreen,GamePage.class);
                gameScreen.startActivity(i);
                // Finishing removes the game screen from the back stack, so back does not return
                // to a completed quiz.
                gameScreen.finish();
            }
            else
            {
                gameScreen.submitButton.setText("Submit");
                gameScreen.answered =false;
                //changing all the background colors back to the way they were
                highlightOption(gameScreen.optionOne.getId(),Color.TRANSPARENT);
                highlightOption(gameScreen.optionTwo.getId(),Color.TRANSPARENT);
                highlightOption(gameScreen.optionThree.getId(),Color.TRANSPARENT);
                highlightOption(gameScreen.optionFour.getId(),Color.TRANSPARENT);
                // Clearing the check means the next grading sees only the new selection.
                gameScreen.optionGroup.clearCheck();
                gameScreen.showNextQuestion();
            }

        }
    }
}
