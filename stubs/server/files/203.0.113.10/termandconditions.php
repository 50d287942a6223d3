<!DOCTYPE html>
<html>
<head><meta charset="utf-8"><title>Terms and Conditions</title></head>
<body>
<h1>Terms and Conditions</h1>
<p>Subscriptions renew until cancelled in the store. Downloaded packs are for use inside the app.</p>
</body>
</html>
