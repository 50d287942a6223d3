<!DOCTYPE html>
<html>
<head><meta charset="utf-8"><title>Privacy Policy</title></head>
<body>
<h1>Privacy Policy</h1>
<p>The app edits the photos you choose on your device. It does not upload your photos.</p>
</body>
</html>
