/*
 * Hands out circle background drawables in a random order that never repeats either of the two
 * previous picks, with those picks held in static fields shared by every caller.
 */
package quiz.java.programming;

import java.util.Random;

public class ColorRotator
{
    static int current;
    public static int last = 0;
    public static int previous = 1;
    
    public static int nextColor()
    {
        Random r = new Random();
        current = r.nextInt(6);
        // With last 2 and previous 4, the loop redraws until it gets 0, 1, 3 or 5; the starting
        // values make the first call skip teal and pink.
        while (last == current || previous == current) 
        {
            current = r.nextInt(6);
        }
        previous = last;
        last = current;
        switch (current)
        {
            case 0:
            return R.drawable.teal;
            
            case 1:
            return R.drawable.pink;
            
            case 2:
            return R.drawable.orange ;
            
            case 3:
            return R.drawable.green;
            
            case 4:
            return R.drawable.blue;
            
            case 5:
            return R.drawable.purple;
        }
        return 0;
    }
}
