# One view a line: type, name, parent (- for the activity), left, top, width, height, and then its
# text or image file. Sizes are dip, or %x and %y of the activity's width and height.
Panel pnlTop - 0 0 100%x 10%y
Label lblPixeloids pnlTop 1%x 0 28%x 5%y
Label lblInfectoids pnlTop 1%x 5%y 28%x 5%y
Label lblClock pnlTop 29%x 0 16%x 10%y
ImageView imgBomb pnlTop 46%x 0 10%y 10%y btnBomb48.png
ImageView imgReseq pnlTop 61%x 0 10%y 10%y btnReseq48.png
Button btnMoreGames pnlTop 76%x 0 24%x 10%y More
