package app.control.tasks

 suspend fun FlowStarter(owner : FlowFragment) {
     // Does nothing when the owner has no device, because of the safe call.
     owner.device?.startColorFlow(owner.colors , owner.duration )
    }
