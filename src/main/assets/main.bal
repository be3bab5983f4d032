# One view a line: type, name, parent (- for the activity), left, top, width, height, and then its
# text or image file. Sizes are dip, or %x and %y of the activity's width and height.
Button btnTimed - 10%x 20%y 80%x 15%y Timed game
Button btnScore - 10%x 45%y 80%x 15%y Score game
