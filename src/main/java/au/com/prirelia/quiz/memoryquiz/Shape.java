/*
 * Memory tile shape: value is a drawable resource id, name a label.
 */
package au.com.prirelia.quiz.memoryquiz;

public class Shape {
    public int value;
    public String name;

    public Shape(int value, String name){
        this.value = value;
        this.name = name;
    }
}
