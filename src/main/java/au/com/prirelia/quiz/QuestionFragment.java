/*
 * Shows one quiz question with four answer buttons, grades the player's tap or a timeout, and
 * hands control back to the hosting QuizActivity. The activity calls setQuestion before the view
 * exists. onCreateView then fills the labels, starts a countdown for timer questions or sets a
 * life count for lives questions, deals the choices onto the buttons in shuffled order and styles
 * them. An answer or timeout disables the buttons and updates the static counters and points held
 * by QuizActivity. It then colours the buttons and starts a 2-second answer timer, whose finish
 * advances the question number and asks the activity to show a fresh fragment.
 */
package au.com.prirelia.quiz;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import au.com.prirelia.braintraining.R;
import au.com.prirelia.util.Fonts;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The protected methods let a subclass change how a question is built or scored, and the two
 * factory methods keep producing its own fragment types as the quiz moves on.
 */
public class QuestionFragment extends Fragment {
    protected CountDownTimer questionTimer = null;
    protected CountDownTimer answerTimer = null;
    protected Question question = null;
    /**
     * Static, so every instance shares one list of the four button ids; setupAnswerChoiceButtons
     * shuffles it in place, which changes its order but never the set of ids.
     */
    protected static ArrayList<Integer> buttons = new ArrayList<Integer>();
    /**
     * livesLeft starts at totalLives and only decrementLives lowers it; both are passed on to the
     * lives-based score.
     */
    protected int livesLeft = 0;
    protected int totalLives = 0;
    protected int secondsLeftForQuestion = 0;      // number of seconds left for question
    protected int timeToCompleteQuestion = 0;      // number of milliseconds to answer question

    static {
        buttons.add(R.id.button_answer_one);
        buttons.add(R.id.button_answer_two);
        buttons.add(R.id.button_answer_three);
        buttons.add(R.id.button_answer_four);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View myInflatedView = inflater.inflate(R.layout.fragment_question, container, false);
        // The three steps share one try, so an exception in setupViews skips the button text and
        // styling; the inflated view is still returned either way.
        try {
            setupViews(myInflatedView);
            setupAnswerChoiceButtons(myInflatedView);
            styleButtons(myInflatedView);
        } catch (Exception e) {

        }
        return myInflatedView;
    }

    @Override
    public void onStop() {
        // Cancelling both timers stops a stopped fragment from disabling buttons, counting a
        // timeout or moving to the next question off screen; onStart restarts the answer timer.
        super.onStop();

        // stop Timers
        if (questionTimer != null) {
            questionTimer.cancel();
        }

        if (answerTimer != null) {
            answerTimer.cancel();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // an answer was being shown when the fragment stopped: show it for 2 seconds more, then
        // move on
        if (answerTimer != null) {
            answerTimer.start();
        }
    }

    protected void setupViews(View view) {
        try {
            // setup question prefix label
            TextView textViewPrefix = (TextView) view.findViewById(R.id.text_view_question_prefix);
            // question is read without a null check; an exception from these four labels is
            // swallowed here and the setup below still runs.
            textViewPrefix.setText(question.questionPrefix);
            Fonts.setFontRobotoLight(getActivity(), textViewPrefix);

            // setup question label
            TextView textViewQuestion = (TextView) view.findViewById(R.id.text_view_question);
            textViewQuestion.setText(question.question);
            Fonts.setFontRobotoBold(getActivity(), textViewQuestion);

            // setup question postfix label
            TextView textViewPostfix = (TextView) view.findViewById(R.id.text_view_question_postfix);
            textViewPostfix.setText(question.questionPostfix);
            Fonts.setFontRobotoLight(getActivity(), textViewPostfix);

            // setup points label
            TextView textViewPoints= (TextView) view.findViewById(R.id.text_view_points);
            textViewPoints.setText(QuizActivity.getPoints() + " Pts");
            Fonts.setFontRobotoLight(getActivity(), textViewPoints);
        }
        catch (Exception e) {

        }

        // setup question number label
        TextView textViewQuestionNumber = (TextView) view.findViewById(R.id.text_view_question_number);
        // The shared question number is 0-based, so index 0 is shown as Question 1.
        textViewQuestionNumber.setText("Question " + (QuizActivity.getCurrentQuestionNumber() + 1));
        Fonts.setFontRobotoLight(getActivity(), textViewQuestionNumber);


        // setup timer label
        final TextView textViewTimeLimit = (TextView) view.findViewById(R.id.text_view_time_limit);
        Fonts.setFontRobotoLight(getActivity(), textViewTimeLimit);

        // setup timer
        if (question.questionType == Question.QUESTION_TYPE_TIMER) {
            // Limit in milliseconds from the difficulty setting, for example 21000 on medium.
            timeToCompleteQuestion = getTimeLimitForQuestion();
            secondsLeftForQuestion = timeToCompleteQuestion;
            // Ticks once a second; the instance is kept so showCorrectAnswer and onStop can cancel
            // it.
            questionTimer = new CountDownTimer(timeToCompleteQuestion, 1000) {

                public void onTick(long millisUntilFinished) {
                    // Whole seconds, rounded down: 15400 ms left shows 15 Sec Left and stores 15,
                    // which the click handler subtracts from the limit to get the time spent.
                    textViewTimeLimit.setText(millisUntilFinished / 1000 + " Sec Left");
                    secondsLeftForQuestion = (int)millisUntilFinished / 1000;
                }

                // A timeout counts as a wrong answer with no button chosen, so setupAnswerTimer
                // gets null and only the correct button is coloured.
                public void onFinish() {
                    textViewTimeLimit.setText("0 Sec Left");

                    // disable answer buttons
                    for (Integer currentButton : buttons) {
                        Button button = (Button) view.findViewById(currentButton);
                        button.setEnabled(false);
                    }

                    // playWrong sound and show Toast message
                    QuizActivity.incrementInCorrectAnswers();
                    showAndPlayWrong(view);

                    // setup timer to move onto next question after display answer for 2 seconds
                    setupAnswerTimer(null);
                }
            }.start();
        }
        else if (question.questionType == Question.QUESTION_TYPE_LIVES) {
            // Lives questions have no countdown; the same label shows the remaining lives instead.
            totalLives = getLivesForQuestion();
            livesLeft = totalLives;
            textViewTimeLimit.setText(livesLeft + " Lives Left");
        }
    }

    /**
     * Lives per question by difficulty: easy 14, medium 12, hard 8. While the brain age test runs
     * (brainAgeTestRunning not 0) hard is used, and a level that matches no case, such as 0,
     * leaves 5.
     */
    protected int getLivesForQuestion() {
        // refresh the settings context from the activity
        if (Settings.context != null) {
            // An existing settings context is replaced with the application context; getActivity
            // is null once the fragment is detached, and then nothing changes.
            Activity currentActivity  = getActivity();
            if (currentActivity != null) {
                Settings.setSettingsContext(currentActivity.getApplicationContext());
            }
        }

        int questionLives = 5;
        int levelOfDifficulty = Quiz.DIFFICULTY_HARD;

        // brain age test always uses hard difficulty
        if (BrainAgeActivity.brainAgeTestRunning == 0) {
            levelOfDifficulty = Settings.loadInt(Settings.SETTINGS_DIFFICULTY_LEVEL, 0);
        }

        // Number of lives per question
        switch (levelOfDifficulty) {
            case Quiz.DIFFICULTY_EASY:
                questionLives = 14;
                break;
            case Quiz.DIFFICULTY_MEDIUM:
                questionLives = 12;
                break;
            case Quiz.DIFFICULTY_HARD:
                questionLives = 8;
                break;
        }

        return questionLives;
    }

    /**
     * Same difficulty lookup as getLivesForQuestion, in milliseconds: easy 31000, medium 21000,
     * hard 11000, and 31000 for a level that matches no case.
     */
    protected int getTimeLimitForQuestion() {
        // refresh the settings context from the activity
        if (Settings.context != null) {
            Activity currentActivity  = getActivity();
            if (currentActivity != null) {
                Settings.setSettingsContext(currentActivity.getApplicationContext());
            }
        }

        int questionTimeLimit = 31000;
        int levelOfDifficulty = Quiz.DIFFICULTY_HARD;

        // brain age test always uses hard difficulty
        if (BrainAgeActivity.brainAgeTestRunning == 0) {
            levelOfDifficulty = Settings.loadInt(Settings.SETTINGS_DIFFICULTY_LEVEL, 0);
        }

        switch (levelOfDifficulty) {
            case Quiz.DIFFICULTY_EASY:
                questionTimeLimit = 31000;
                break;
            case Quiz.DIFFICULTY_MEDIUM:
                questionTimeLimit = 21000;
                break;
            case Quiz.DIFFICULTY_HARD:
                questionTimeLimit = 11000;
                break;
        }

        return questionTimeLimit;
    }

    /**
     * Back goes through the activity's onBackPressed, which in QuizActivity clears the quiz and
     * the brain age test before leaving.
     */
    protected void setupBackButtonListener(View view) {
        Button backButton = (Button) view.findViewById(R.id.back_button);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Activity currentActivity = getActivity();
                if (currentActivity != null) {
                    getActivity().onBackPressed();
                }
            }
        });
    }

    protected void setupButtonListeners(final View view) {
        try {
            // add events for back button
            setupBackButtonListener(view);

            // loop through buttons to set up click listeners
            for (Integer currentButton : buttons) {
                final Button answerButton = (Button) view.findViewById(currentButton);
                answerButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // disable answer buttons
                        for (Integer currentButton : buttons) {
                            // Disabling all four buttons first means this handler accepts one tap
                            // per question, so a lives question loses at most one life here before
                            // moving on.
                            Button button = (Button) view.findViewById(currentButton);
                            button.setEnabled(false);
                        }

                        // check if user choice was correct
                        if (answerButton.getText().equals(question.answer.answer)) {
                            // Correctness is decided by comparing button text with
                            // question.answer.answer, so the choice text must match the answer
                            // text exactly.
                            QuizActivity.incrementCorrectAnswers();

                            if (question.questionType == Question.QUESTION_TYPE_LIVES) {
                                // Lives-based points are livesLeft times a per-difficulty value;
                                // see Quiz.adjustPointsForLivesBased.
                                QuizActivity.adjustPointsForLivesBased(livesLeft, totalLives);
                            }
                            else {
                                // Seconds spent = limit in seconds minus seconds left: a 21000 ms
                                // limit with 15 left gives 6, which Quiz scores as ceil(50 / 6) =
                                // 9 points.
                                QuizActivity.adjustPointsForTimeBased(timeToCompleteQuestion / 1000 - secondsLeftForQuestion, timeToCompleteQuestion);
                            }


                            showAndPlayCorrect(view);
                        } else {
                            if (question.questionType == Question.QUESTION_TYPE_LIVES) {
                                // A wrong tap on a lives question costs one life and updates the
                                // label; other question types only count the wrong answer.
                                decrementLives(view);
                            }

                            QuizActivity.incrementInCorrectAnswers();
                            showAndPlayWrong(view);
                        }

                        // setup timer to move onto next question after display answer for 2 seconds
                        setupAnswerTimer(answerButton);
                    }
                });
            }
        }
        catch (Exception e) {

        }
    }

    /**
     * The question-type check repeats the caller's, so a call on a timer question leaves livesLeft
     * untouched.
     */
    protected void decrementLives(View view) {

        TextView textViewTimeLimit = (TextView) view.findViewById(R.id.text_view_time_limit);

        if (question.questionType == Question.QUESTION_TYPE_LIVES) {
            livesLeft--;
            textViewTimeLimit.setText(livesLeft + " Lives Left");
        }
    }

    /**
     * Unlike showAndPlayWrong, any exception from the sound or the toast is swallowed here.
     */
    protected void showAndPlayCorrect(View view) {
        try
        {
            // play correct sound
            playCorrect();

            Activity currentActivity = getActivity();
            if (currentActivity != null) {
                // show Toast message
                LayoutInflater inflater = currentActivity.getLayoutInflater();
                View toastView = inflater.inflate(R.layout.toast_correct_answer,
                        (ViewGroup) view.findViewById(R.id.toastLayout));
                Toast toast = new Toast(getActivity());
                toast.setDuration(Toast.LENGTH_SHORT);
                toast.setView(toastView);
                toast.show();
            }
        }
        catch (Exception e) {

        }
    }

    protected void playCorrect() {
        // The host must be a QuizActivity, or the cast throws ClassCastException; with no activity
        // attached nothing plays.
        QuizActivity currentActivity  = (QuizActivity)getActivity();

        if (currentActivity != null) {
            currentActivity.playSoundCorrect();
        }
    }

    protected void showAndPlayWrong(View view) {
        // playWrong sound
        playWrong();

        Activity currentActivity  = getActivity();

        // show Toast message
        if (currentActivity != null) {
            LayoutInflater inflater = currentActivity.getLayoutInflater();
            View toastView = inflater.inflate(R.layout.toast_incorrect_answer,
                    (ViewGroup) view.findViewById(R.id.toastLayout));
            Toast toast = new Toast(getActivity());
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(toastView);
            toast.show();
        }
    }

    protected void playWrong() {
        QuizActivity currentActivity  = (QuizActivity)getActivity();

        if (currentActivity != null) {
            currentActivity.playSoundWrong();
        }
    }

    /**
     * The shared number is advanced before showCurrentQuestion so the activity can compare it with
     * numberOfQuestions: after the last of 10 questions it becomes 10 and the result fragment is
     * shown. It is advanced even when no activity is attached.
     */
    protected void goToNextQuestion() {
        QuizActivity.incrementQuestionNumber();
        QuizActivity currentActivity  = (QuizActivity)getActivity();

        // go to next question
        if (currentActivity != null) {
            currentActivity.showCurrentQuestion(R.id.fragment_container, getNewQuestionFragment(), getNewResultFragment());
        }
    }

    /**
     * The timer is created and started before the buttons are coloured, and is kept in answerTimer
     * so onStop and onStart can cancel and restart it; selectedButton is null on a timeout.
     */
    protected void setupAnswerTimer(Button selectedButton) {
        // move to next question on finish
        answerTimer = new CountDownTimer(2000, 1000) {
            public void onTick(long millisUntilFinished) {

            }

            public void onFinish() {
                goToNextQuestion();
            }
        }.start();

        // show correct/incorrect answers
        showCorrectAnswer(selectedButton);
    }

    /**
     * Cancelling the question countdown freezes its label and keeps its onFinish from also scoring
     * a timeout. getView() is null once the view is destroyed; the catch absorbs the resulting
     * exception.
     */
    protected void showCorrectAnswer(Button selectedButton) {
        try {
            // stop display timer so we can show correct answer on the screen
            if (questionTimer != null) {
                questionTimer.cancel();
            }

            // show the question postfix if it is not displayed yet
            TextView textViewPostfix = (TextView) getView().findViewById(R.id.text_view_question_postfix);
            // The postfix label is refilled only when it is blank and the question has a postfix.
            if (textViewPostfix.getText().equals("") && !question.questionPostfix.equals("")) {
                textViewPostfix.setText(question.questionPostfix);
            }

            for (Integer currentButton : buttons) {
                Button button = (Button) getView().findViewById(currentButton);

                // The chosen button turns green if it holds the answer and red if not; any other
                // button turns green only if it holds the answer. A wrong tap therefore shows one
                // red and one green button, and a timeout shows only the green one.
                if (selectedButton != null && selectedButton.getText().equals(button.getText())) {
                    if (question.answer.answer.equals(button.getText()))
                    {
                        button.setBackgroundResource(R.drawable.button_green);
                    }
                    else {
                        button.setBackgroundResource(R.drawable.button_red);
                    }
                }
                else {
                    if (question.answer.answer.equals(button.getText()))
                    {
                        button.setBackgroundResource(R.drawable.button_green);
                    }
                }
            }
        }
        catch (Exception e) {

        }
    }

    /**
     * Choices are dealt in list order onto the freshly shuffled ids, so the answer's button varies
     * wherever Quiz placed it in the list. Fewer than four choices leave the extra buttons with
     * their layout text; a fifth makes buttons.get throw, which the catch absorbs after four
     * buttons are set.
     */
    protected void setupAnswerChoiceButtons(View myInflatedView) {

        try {
            // randomize the order of the ids in the buttons arraylist
            Collections.shuffle(buttons);

            if (question != null) {
                int currentButtonPos = 0;

                // setup each button text based on possible choices from the question
                for (Answer answerChoice : question.answerChoices) {
                    Button button = (Button) myInflatedView.findViewById(buttons.get(currentButtonPos++));
                    button.setText(answerChoice.answer);
                }
            }
        }
        catch (Exception e) {

        }
    }

    /**
     * Must be called before the view is created, because onCreateView reads this field.
     */
    public void setQuestion(Question question) {
        this.question = question;
    }

    /**
     * goToNextQuestion asks for a new pair of fragments after every question; a subclass can
     * override both factories to keep its own types.
     */
    protected QuestionFragment getNewQuestionFragment() {
        return new QuestionFragment();
    }

    protected ResultFragment getNewResultFragment() {
        return new ResultFragment();
    }

    /**
     * Applies the light font and a 26 sp text size (setTextSize(float) uses sp) to each of the
     * four answer buttons.
     */
    protected void styleButtons(View view) {
        for (Integer currentButtonVal : buttons) {
            Button button = (Button) view.findViewById(currentButtonVal);

            Fonts.setFontRobotoLight(getActivity(), button);
            button.setTextSize(26.0f);
        }
    }
}
