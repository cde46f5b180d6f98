/*
 * Runs one memory board of sixteen buttons, each hiding a shape, where the player reveals two at a
 * time, clears matching pairs and loses a life on each mismatch. The constructor seeds zeroed
 * shape counts and placeholder tiles. setupButtons then deals four of each shape at random, and
 * setupButtonListeners wires each tile to its dealt shape, so dealing must come first. All
 * listeners share lastButtonIdSelected and numberOfShapesFound, and each pair is judged one second
 * after its second click. Clearing every tile scores a correct answer and advances; running out of
 * lives disables the board and scores an incorrect one.
 */
package au.com.prirelia.quiz.memoryquiz;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import au.com.prirelia.braintraining.R;
import au.com.prirelia.quiz.QuestionFragment;
import au.com.prirelia.quiz.Quiz;
import au.com.prirelia.quiz.QuizActivity;
import au.com.prirelia.quiz.ResultFragment;

import java.util.HashMap;
import java.util.Map;

public class MemoryQuestionFragment extends QuestionFragment{

    /**
     * Tile count; it must equal the entries in shapeButtons and fit under the per-shape cap times
     * shapes.size().
     */
    public static int numberOfButtons = 16;

    /**
     * The int is the drawable resource id shown on reveal, and two tiles match when these ids are
     * equal.
     */
    public static Shape circle = new Shape(R.drawable.circle_icon, "Circle");
    public static Shape triangle = new Shape(R.drawable.triangle_icon, "Triangle");
    public static Shape square = new Shape(R.drawable.square_icon, "Square");
    public static Shape rectangle = new Shape(R.drawable.rectangle_icon, "Rectangle");
    public static Shape[] shapesArray = { circle, triangle, square, rectangle };

    /**
     * Tiles dealt so far per shape; Shape does not override equals or hashCode, so only these
     * static instances match as keys.
     */
    public HashMap<Shape, Integer> shapes = new HashMap<Shape, Integer>();
    /**
     * Button view id to hidden shape; every placeholder put by the constructor is replaced before
     * listeners read them.
     */
    public HashMap<Integer, Shape> shapeButtons = new HashMap<Integer, Shape>();

    /**
     * -1 means no first pick is pending; otherwise the id of the revealed, disabled tile waiting
     * for its partner.
     */
    public int lastButtonIdSelected = -1;
    public int numberOfShapesFound = 0;

    public MemoryQuestionFragment(){
        shapes.put(circle, 0);
        shapes.put(triangle, 0);
        shapes.put(square, 0);
        shapes.put(rectangle, 0);

        shapeButtons.put(R.id.button_answer_one, new Shape(0,""));
        shapeButtons.put(R.id.button_answer_two, new Shape(0,""));
        shapeButtons.put(R.id.button_answer_three, new Shape(0,""));
        shapeButtons.put(R.id.button_answer_four, new Shape(0,""));
        shapeButtons.put(R.id.button_answer_five, new Shape(0,""));
        shapeButtons.put(R.id.button_answer_six, new Shape(0,""));
        shapeButtons.put(R.id.button_answer_seven, new Shape(0,""));
        shapeButtons.put(R.id.button_answer_eight, new Shape(0,""));
        shapeButtons.put(R.id.button_answer_nine, new Shape(0,""));
        shapeButtons.put(R.id.button_answer_ten, new Shape(0,""));
        shapeButtons.put(R.id.button_answer_eleven, new Shape(0,""));
        shapeButtons.put(R.id.button_answer_twelve, new Shape(0,""));
        shapeButtons.put(R.id.button_answer_thirteen, new Shape(0,""));
        shapeButtons.put(R.id.button_answer_fourteen, new Shape(0,""));
        shapeButtons.put(R.id.button_answer_fifteen, new Shape(0,""));
        shapeButtons.put(R.id.button_answer_sixteen, new Shape(0,""));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_memory_question, container, false);

        // Dealing runs before wiring because each listener captures the shape dealt to its button;
        // if any step throws, the inflated view is still returned.
        try {
            setupViews(view);
            setupButtons(view);
            setupButtonListeners(view);
        }
        catch(Exception ex) {}

        return view;
    }

    @Override
    protected void setupViews(View view){
        super.setupViews(view);
    }

    @Override
    protected void setupAnswerChoiceButtons(View myInflatedView){

    }

    protected void setupButtons(View view) {
        // With 16 buttons and 4 shapes the cap is 4, and 4 × 4 = 16 fills every tile, so each
        // shape is dealt exactly four times.
        int maxNumberOfEachShape = numberOfButtons/ shapes.size();

        for (Map.Entry<Integer, Shape> shapeButton : shapeButtons.entrySet()) {
            int currentButtonId = shapeButton.getKey();

            int randomShapeIndex = Quiz.getRandomIntInRange(0, shapesArray.length-1);
            // Redraws until the drawn shape is under its cap; this ends only while some shape
            // still has room, which the exact fill above ensures.
            while((shapes.get(shapesArray[randomShapeIndex]) >= maxNumberOfEachShape)){
                randomShapeIndex = Quiz.getRandomIntInRange(0, shapesArray.length - 1);
            }

            shapes.put(shapesArray[randomShapeIndex], shapes.get(shapesArray[randomShapeIndex]) + 1);
            // Replacing the value of an existing key is not a structural change, so the entrySet
            // iteration stays valid.
            shapeButtons.put(currentButtonId, shapesArray[randomShapeIndex]);
        }
    }

    @Override
    protected void setupButtonListeners(View view) {
        setupBackButtonListener(view);

        for (Map.Entry<Integer, Shape> currentShapeButton : shapeButtons.entrySet()) {
            final int currentButtonId = currentShapeButton.getKey();

            // Reads the shape dealt by setupButtons, so this method must run after it.
            final Shape shape = currentShapeButton.getValue();

            Button shapeButton = (Button)view.findViewById(currentButtonId);

            // init copies button, id and shape into the listener's own fields, giving onClick and
            // the delayed runnable fixed values per tile.
            shapeButton.setOnClickListener(new View.OnClickListener() {
                private Button shapeButton;
                private int currentButtonId;
                private Shape shape;

                public View.OnClickListener init(Button shapeButton, int buttonId, Shape shape) {
                    this.shapeButton = shapeButton;
                    this.currentButtonId = buttonId;
                    this.shape = shape;
                    return this;
                }

                public void onClick(View v) {
                    // Reveals the shape by drawing its resource id, and disables the tile so it
                    // cannot be picked again while shown.
                    shapeButton.setBackgroundResource(shape.value);
                    shapeButton.setEnabled(false);

                    if(currentButtonId != lastButtonIdSelected) {

                        // The one-second delay keeps both revealed shapes visible before they are
                        // judged and flipped back.
                        new Handler().postDelayed(new Runnable() {
                            public void run() {

                                if(livesLeft > 0) {
                                    Button lastSelectedButton =
                                            (Button)view.findViewById(lastButtonIdSelected);

                                    // First pick of a pair: remember it and leave it revealed and
                                    // disabled.
                                    if (lastButtonIdSelected == -1) {
                                        lastButtonIdSelected = currentButtonId;
                                    } else {

                                        // Second pick: both tiles flip back to the yellow face and
                                        // re-enable, then the pair is compared by drawable id.
                                        Shape lastShapeSelected =
                                                shapeButtons.get(lastButtonIdSelected);

                                        shapeButton.setBackgroundResource(R.drawable.button_yellow);
                                        lastSelectedButton.setBackgroundResource(R.drawable.button_yellow);

                                        lastSelectedButton.setEnabled(true);
                                        shapeButton.setEnabled(true);

                                        // A match hides both tiles so they can no longer be
                                        // clicked; for example, two circles add 2, and the eighth
                                        // match brings the count to 16.
                                        if (lastShapeSelected != null &&
                                                lastShapeSelected.value == shape.value) {
                                            lastSelectedButton.setVisibility(View.INVISIBLE);
                                            shapeButton.setVisibility(View.INVISIBLE);
                                            numberOfShapesFound += 2;

                                            playCorrect();
                                        } else {
                                            decrementLives(view);
                                            playWrong();
                                        }

                                        lastButtonIdSelected = -1;
                                    }

                                    if (numberOfShapesFound >= numberOfButtons) {
                                        QuizActivity.incrementCorrectAnswers();
                                        showAndPlayCorrect(view);
                                        QuizActivity.adjustPointsForLivesBased(livesLeft, totalLives);
                                        goToNextQuestion();
                                    }
                                    else if (livesLeft == 0) { //Failure
                                        for (int currentEnabledButton : buttons) {
                                            Button button = (Button) view.findViewById(currentEnabledButton);
                                            button.setEnabled(false);
                                        }

                                        QuizActivity.incrementInCorrectAnswers();
                                        MemoryQuestionFragment.this.showAndPlayWrong(view);
                                        setupAnswerTimer(null);
                                    }


                                }

                            }


                        }, 1000);
                    }
                }
            }.init(shapeButton, currentButtonId, shape));
        }
    }

    /**
     * Reveals every tile's shape through the hosting activity's views; nothing is drawn while
     * getActivity returns null.
     */
    protected void showCorrectAnswer(Button selectedButton) {
        for (Map.Entry<Integer, Shape> currentShapeButton : shapeButtons.entrySet()) {
            int currentButtonId = currentShapeButton.getKey();

            Shape shape = currentShapeButton.getValue();

            Activity currentActivity =  getActivity();

            if(currentActivity != null) {
                Button shapeButton = (Button) currentActivity.findViewById(currentButtonId);

                shapeButton.setBackgroundResource(shape.value);
            }
        }
    }

    /**
     * A new fragment starts from zeroed counts and placeholder tiles and deals a fresh board when
     * its view is created.
     */
    @Override
    protected QuestionFragment getNewQuestionFragment() {
        return new MemoryQuestionFragment();
    }

    @Override
    protected ResultFragment getNewResultFragment(){
        return new MemoryResultFragment();
    }

}
