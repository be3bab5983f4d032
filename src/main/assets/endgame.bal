# One view a line: type, name, parent (- for the activity), left, top, width, height, and then its
# text or image file. Sizes are dip, or %x and %y of the activity's width and height.
Label lblPeople - 10%x 20%y 80%x 10%y
Label lblZombies - 10%x 30%y 80%x 10%y
Label lblClock - 10%x 40%y 80%x 10%y
